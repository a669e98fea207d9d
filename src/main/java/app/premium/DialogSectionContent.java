/*
 * Renders one of five dialog sections, chosen by kind, each time it is invoked with a composer and
 * an integer of flags. Kind 0 draws a button around the primary action, with a label built from
 * the dialog data. Kind 1 delegates to SubscriptionScreens.showSubscriptionContent. Kind 2, kind 3
 * and the default draw buttons whose click lambdas come from ComposableArgsLambda and whose
 * content comes from LabelComposables or DialogComposables. Every branch either skips drawing or
 * caches its click object in the composer before drawing.
 */
package app.premium;

import Q.x0_2;
import app.actions.ComposableArgsLambda;
import app.dialog2.DialogComposables;
import app.dialog2.DialogViewModel;
import app.labels.LabelComposables;
import app.labels.LabelViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogSectionContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 to 3 have their own cases, and any other value, not just 4,
     * takes the default dialog-cancel branch.
     */
    public final int kind;
    /**
     * The casts in invoke fix the real type: a Function0 for kinds 0, 2 and the default, a
     * SubscriptionViewModel for kind 1, and a LabelViewModel for kind 3.
     */
    public final Object primary;
    /**
     * Holds FailedToCancelSubscriptionDialogData for kind 0, a k2.C_2 for kinds 1 to 3, and a
     * DialogViewModel for the default. A mismatched pair fails with ClassCastException only when
     * invoke runs.
     */
    public final Object secondary;

    public DialogSectionContent(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                T.p_2 composer = T.p_2.of(runtime.Composer.of(obj).c);
                // The section is skipped through composer.L() only when the low two bits of the
                // flags equal 2 and composer.x() returns true. Flags 2 may skip, while flags 3 or
                // 0 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-767996222);
                    Function0 action = (Function0) this.primary;
                    boolean zChanged = composer.f(action);
                    Object objRememberedValue = composer.G();
                    // A new ActionWrapper is built and stored with a0 only when f reports that the
                    // action changed or G() returns T.l_2.a. Otherwise the wrapper returned by G()
                    // is reused, so the button keeps the same click object between calls.
                    if (zChanged || objRememberedValue == T.l_2.a) {
                        objRememberedValue = new ActionWrapper(1, action);
                        composer.a0(objRememberedValue);
                    }
                    Function0 action2 = (Function0) objRememberedValue;
                    composer.p(false);
                    // The label lambda is wrapped by b0.f_2.b under a fixed key. It receives a
                    // ButtonLabels built from the dialog data, which always selects the
                    // literal-label kind 6.
                    x0_2.j(action2, null, false, null, null, null, b0.f_2.b(-531344215, new ButtonLabels((FailedToCancelSubscriptionDialogData) this.secondary), composer), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            case 1:
                T.p_2 composer2 = T.p_2.of(runtime.Composer.of(obj).c);
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    SubscriptionScreens.showSubscriptionContent((SubscriptionViewModel) this.primary, (androidx.navigation.NavController) this.secondary, runtime.Composer.of(composer2), 0);
                }
                return Unit.INSTANCE;
            case 2:
                T.p_2 composer3 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    composer3.Q(-1428735766);
                    Function0 action3 = (Function0) this.primary;
                    androidx.navigation.NavController contentState = (androidx.navigation.NavController) this.secondary;
                    // The two checks are joined with a non-short-circuit |, so f and h both run on
                    // every call, and either change rebuilds the lambda.
                    boolean zChangedInstance = composer3.f(action3) | composer3.h(contentState);
                    Object objRememberedValue2 = composer3.G();
                    if (zChangedInstance || objRememberedValue2 == T.l_2.a) {
                        objRememberedValue2 = new ComposableArgsLambda(2, action3, contentState);
                        composer3.a0(objRememberedValue2);
                    }
                    Function0 action4 = (Function0) objRememberedValue2;
                    composer3.p(false);
                    x0_2.g(action4, null, false, null, LabelComposables.headerComposable, composer3, 196608, 30);
                }
                return Unit.INSTANCE;
            case 3:
                T.p_2 composer4 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.x()) {
                    composer4.L();
                } else {
                    composer4.Q(-669606613);
                    LabelViewModel labelViewModel = (LabelViewModel) this.primary;
                    androidx.navigation.NavController contentState2 = (androidx.navigation.NavController) this.secondary;
                    boolean zChangedInstance2 = composer4.h(labelViewModel) | composer4.h(contentState2);
                    Object objRememberedValue3 = composer4.G();
                    if (zChangedInstance2 || objRememberedValue3 == T.l_2.a) {
                        // Caches ComposableArgsLambda kind 4 over the label view model and the
                        // content state. Both values are checked with h, so a different view model
                        // instance rebuilds the lambda.
                        objRememberedValue3 = new ComposableArgsLambda(4, labelViewModel, contentState2);
                        composer4.a0(objRememberedValue3);
                    }
                    Function0 action5 = (Function0) objRememberedValue3;
                    composer4.p(false);
                    x0_2.j(action5, null, false, null, null, null, LabelComposables.deleteLabelComposable, composer4, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                T.p_2 composer5 = (T.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.x()) {
                    composer5.L();
                } else {
                    composer5.Q(880674165);
                    Function0 action6 = (Function0) this.primary;
                    boolean zChanged2 = composer5.f(action6);
                    DialogViewModel dialogViewModel = (DialogViewModel) this.secondary;
                    boolean zChangedInstance3 = composer5.h(dialogViewModel) | zChanged2;
                    Object objRememberedValue4 = composer5.G();
                    if (zChangedInstance3 || objRememberedValue4 == T.l_2.a) {
                        // ComposableArgsLambda kind 5 receives the action and the dialog view
                        // model. It is cached like the other branches and drawn with
                        // DialogComposables.cancelComposable as the button content.
                        objRememberedValue4 = new ComposableArgsLambda(5, action6, dialogViewModel);
                        composer5.a0(objRememberedValue4);
                    }
                    Function0 action7 = (Function0) objRememberedValue4;
                    composer5.p(false);
                    x0_2.j(action7, null, false, null, null, null, DialogComposables.cancelComposable, composer5, 805306368, 510);
                }
                return Unit.INSTANCE;
        }
    }
}
