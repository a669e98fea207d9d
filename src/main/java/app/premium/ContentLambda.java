/*
 * Implements a two-argument callback for composable content. The first argument becomes a Composer
 * and the second is an Integer of changed flags. Each branch skips its group when nothing requires
 * recomposition. Otherwise it renders one piece of UI for its target: the subscription screen, a
 * back icon button, the coordinates screen, sheet content, or a rename text button. Callbacks
 * created during composition are kept in remembered slots and rebuilt only when the target
 * instance changes or the slot is still empty.
 */
package app.premium;

import material.Buttons;
import androidx.compose.material3.SnackbarHostState;

import runtime.EmptyValue;

import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;

public final class ContentLambda implements functions.Callback2 {
    public final int kind;
    public final Object target;

    public ContentLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                runtime.Composer composer = runtime.Composer.of(first);
                // A group is skipped only when the low two bits of the flags equal 2 and the
                // composer allows skipping. For example, flags 6 (binary 110) gives 2 and may
                // skip, while flags 1 gives 1 and always renders.
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    PremiumFragment subscriptionController = (PremiumFragment) this.target;
                    // The view model comes from the fragment's lazy holder, so it is created on
                    // first access and reused afterwards.
                    SubscriptionViewModel value = (SubscriptionViewModel) ((kotlin.Lazy) subscriptionController.viewModelLazy).getValue();
                    androidx.navigation.NavController buttonConfig = android.support.v4.media.session.a_2.n(subscriptionController);
                    // Each remembered reference gets its own group with a distinct key, so the
                    // three slots keep fixed positions across recompositions. Reordering these
                    // blocks or reusing a key would make a slot read another reference's value.
                    composer.startGroup(-672198704);
                    PremiumFragment subscriptionController2 = (PremiumFragment) this.target;
                    boolean changedFree = composer.changedInstance(subscriptionController2);
                    Object rememberedFree = composer.rememberedValue();
                    EmptyValue empty = composition.Remembered.EMPTY;
                    // The reference is rebuilt when the fragment instance changed or on first
                    // composition. This keeps it bound to the current fragment rather than to a
                    // stale one.
                    if (changedFree || rememberedFree == empty) {
                        // Refers to the fragment's onProductItemFree24hClick by name and JVM
                        // signature.
                        app.settings.SwitchingFunctionRef freeTrialRef = new app.settings.SwitchingFunctionRef(1, subscriptionController2, PremiumFragment.class, "onProductItemFree24hClick",
                                "onProductItemFree24hClick(Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(freeTrialRef);
                        rememberedFree = freeTrialRef;
                    }
                    kotlin.jvm.functions.Function1 functionReference = (kotlin.jvm.functions.Function1) rememberedFree;
                    composer.endGroup(false);
                    composer.startGroup(-672196368);
                    PremiumFragment subscriptionController3 = (PremiumFragment) this.target;
                    boolean changedCancel = composer.changedInstance(subscriptionController3);
                    Object rememberedCancel = composer.rememberedValue();
                    if (changedCancel || rememberedCancel == empty) {
                        rememberedCancel = new app.settings.SwitchingFunctionRef(1, subscriptionController3, PremiumFragment.class, "onCancelSubscriptionClick",
                                "onCancelSubscriptionClick(Ljava/lang/String;)V", 0, 3);
                        composer.updateRememberedValue(rememberedCancel);
                    }
                    kotlin.jvm.functions.Function1 functionReference2 = (kotlin.jvm.functions.Function1) rememberedCancel;
                    composer.endGroup(false);
                    composer.startGroup(-672194428);
                    PremiumFragment subscriptionController4 = (PremiumFragment) this.target;
                    boolean changedRefund = composer.changedInstance(subscriptionController4);
                    Object rememberedRefund = composer.rememberedValue();
                    if (changedRefund || rememberedRefund == empty) {
                        rememberedRefund = new app.settings.SwitchingFunctionRef(1, subscriptionController4, PremiumFragment.class, "onRefundClick", "onRefundClick(Ljava/lang/String;)V", 0,
                                4);
                        composer.updateRememberedValue(rememberedRefund);
                    }
                    kotlin.jvm.functions.Function1 functionReference3 = (kotlin.jvm.functions.Function1) rememberedRefund;
                    composer.endGroup(false);
                    // The three remembered references are handed over as method references,
                    // together with the fragment's NavController.
                    SubscriptionScreens.showSubscriptionScreen(value, functionReference::invoke, functionReference2::invoke,
                            functionReference3::invoke, buttonConfig, composer, 0);
                }
                return lang.NoResult.VALUE;
            }
            case 1: {
                runtime.Composer composer = runtime.Composer.of(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    composer.startGroup(141143394);
                    androidx.navigation.NavController buttonConfig = (androidx.navigation.NavController) this.target;
                    boolean changed = composer.changedInstance(buttonConfig);
                    Object remembered = composer.rememberedValue();
                    // The dispatcher is rebuilt only for a new NavController instance, so
                    // recompositions with the same controller reuse the same onClick.
                    if (changed || remembered == composition.Remembered.EMPTY) {
                        remembered = new ActionDispatcher(buttonConfig, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endGroup(false);
                    Buttons.iconButton(onClick, null, false, null, TextLambdas.goBackIconContent, composer, 196608, 30);
                }
                return lang.NoResult.VALUE;
            }
            case 2: {
                runtime.Composer composer = runtime.Composer.of(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    SelectCoordinatesTypeDialog coordinatesDialog = (SelectCoordinatesTypeDialog) this.target;
                    // Collects the dialog view model's dialogState, using INITIAL until the first
                    // emission. Only a ConvertedCoordinates value renders the screen; any other
                    // state renders nothing here.
                    Object dialogState = composition.Runtime.collectState(app.dialog.CoordinatesDefaults.viewModelOf(coordinatesDialog).dialogState,
                            app.dialog.CoordinatesDefaults.INITIAL, null, composer, 48, 2).getValue();
                    if (dialogState instanceof app.dialog.ConvertedCoordinates) coordinatesDialog.renderScreen((app.dialog.ConvertedCoordinates) dialogState, composer.c, 0);
                }
                return lang.NoResult.VALUE;
            }
            case 3: {
                runtime.Composer composer = runtime.Composer.of(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    Buttons.sheetContent((SnackbarHostState) this.target, null, null, composer, 6);
                }
                return lang.NoResult.VALUE;
            }
            default: {
                runtime.Composer composer = runtime.Composer.of(first);
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    composer.startGroup(-669595749);
                    app.labels.LabelViewModel labelViewModel = (app.labels.LabelViewModel) this.target;
                    boolean changed = composer.changedInstance(labelViewModel);
                    Object remembered = composer.rememberedValue();
                    // ToggleAction is remembered per LabelViewModel instance, so the button's
                    // onClick stays stable while the view model is unchanged.
                    if (changed || remembered == composition.Remembered.EMPTY) {
                        remembered = new app.labels.ToggleAction(labelViewModel, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.endGroup(false);
                    Buttons.textButton(onClick, null, false, null, null, null, app.labels.LabelComposables.renameLabelComposable, composer, 805306368, 510);
                }
                return lang.NoResult.VALUE;
            }
        }
    }
}
