package app.premium;

import material.Buttons;
import material.DialogState;

import composition.EmptyMarker;

import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;

/**
 * Composable contents chosen by kind, with target as the object rendered or bound. The second
 * argument carries the changed flags.
 */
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
                composition.UiComposer composer = (composition.UiComposer) first;
                // Skips only when the low two flag bits equal 2 and the composer allows skipping.
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    PremiumFragment subscriptionController = (PremiumFragment) this.target;
                    SubscriptionViewModel value = (SubscriptionViewModel) ((kotlin.Lazy) subscriptionController.viewModelLazy).getValue();
                    androidx.navigation.NavController buttonConfig = android.support.v4.media.session.a_2.n(subscriptionController);
                    // Each controller method reference is remembered in its own fixed-key group.
                    // It is recreated only when the controller instance changes, so recompositions
                    // pass the same callback objects on.
                    composer.startGroup(-672198704);
                    PremiumFragment subscriptionController2 = (PremiumFragment) this.target;
                    boolean changedFree = composer.changedInstance(subscriptionController2);
                    Object rememberedFree = composer.rememberedValue();
                    EmptyMarker empty = composition.Remembered.EMPTY;
                    if (changedFree || rememberedFree == empty) {
                        // The name and signature strings describe the bound controller method and
                        // must match it if the method is renamed or its parameters change.
                        app.settings.SwitchingFunctionRef freeTrialRef = new app.settings.SwitchingFunctionRef(1, subscriptionController2, PremiumFragment.class, "onProductItemFree24hClick",
                                "onProductItemFree24hClick(Ljava/lang/String;)V", 0, 2);
                        composer.updateRememberedValue(freeTrialRef);
                        rememberedFree = freeTrialRef;
                    }
                    reflect.CallableRef functionReference = (reflect.CallableRef) rememberedFree;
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
                    reflect.CallableRef functionReference2 = (reflect.CallableRef) rememberedCancel;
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
                    reflect.CallableRef functionReference3 = (reflect.CallableRef) rememberedRefund;
                    composer.endGroup(false);
                    SubscriptionScreens.showSubscriptionScreen(value, (functions.Callback1) functionReference, (functions.Callback1) functionReference2,
                            (functions.Callback1) functionReference3, buttonConfig, composer, 0);
                }
                return lang.NoResult.VALUE;
            }
            case 1: {
                composition.UiComposer composer = (composition.UiComposer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    composer.startGroup(141143394);
                    androidx.navigation.NavController buttonConfig = (androidx.navigation.NavController) this.target;
                    boolean changed = composer.changedInstance(buttonConfig);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == composition.Remembered.EMPTY) {
                        remembered = new ActionDispatcher(buttonConfig, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    functions.Callback0 onClick = (functions.Callback0) remembered;
                    composer.endGroup(false);
                    Buttons.iconButton(onClick, null, false, null, PremiumLambdas.ICON_CONTENT, composer, 196608, 30);
                }
                return lang.NoResult.VALUE;
            }
            case 2: {
                composition.UiComposer composer = (composition.UiComposer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    SelectCoordinatesTypeDialog coordinatesDialog = (SelectCoordinatesTypeDialog) this.target;
                    // Collects the view model's state, starting from INITIAL, and renders its
                    // current value.
                    coordinatesDialog.renderScreen((app.dialog.CoordinatesState) composition.Runtime.collectState(
                            ((app.dialog.CoordinatesViewModel) ((lang.LazyValue) coordinatesDialog.viewModelLazy).getValue()).state,
                            app.dialog.CoordinatesDefaults.INITIAL, null, composer, 48, 2).getValue(), composer, 0);
                }
                return lang.NoResult.VALUE;
            }
            case 3: {
                composition.UiComposer composer = (composition.UiComposer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    Buttons.sheetContent((DialogState) this.target, null, null, composer, 6);
                }
                return lang.NoResult.VALUE;
            }
            default: {
                composition.UiComposer composer = (composition.UiComposer) first;
                if ((((Number) second).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                } else {
                    composer.startGroup(-669595749);
                    app.labels.LabelViewModel labelViewModel = (app.labels.LabelViewModel) this.target;
                    boolean changed = composer.changedInstance(labelViewModel);
                    Object remembered = composer.rememberedValue();
                    // The toggle action is recreated only when the view model instance changes.
                    if (changed || remembered == composition.Remembered.EMPTY) {
                        remembered = new app.labels.ToggleAction(labelViewModel, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    functions.Callback0 onClick = (functions.Callback0) remembered;
                    composer.endGroup(false);
                    Buttons.textButton(onClick, null, false, null, null, null, app.labels.LabelLambdas.BUTTON_CONTENT, composer, 805306368, 510);
                }
                return lang.NoResult.VALUE;
            }
        }
    }
}
