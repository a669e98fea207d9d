/*
 * Renders three parts of the purchased-subscription details around one SubscriptionViewModel. Kind
 * 0 is a confirm button, kind 1 a dismiss button, and any other kind a text listing the purchased
 * individual options. Both buttons cache a SubscriptionActions click handler in the composer and
 * draw their label content from ActionButtonLambdas.
 */
package app.premium;

import Q.x0_2;
import Q.y1_2;
import app.billing.IndividualOption;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.support.u0_2;

public final class SubscriptionDetailsContent implements Function2 {
    public final int kind;
    public final SubscriptionViewModel viewModel;

    public SubscriptionDetailsContent(SubscriptionViewModel subscriptionViewModel, int i) {
        this.kind = i;
        this.viewModel = subscriptionViewModel;
    }

    public final Object invoke(Object obj, Object obj2) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                T.p_2 composer = T.p_2.of(runtime.Composer.of(obj).c);
                // Drawing is skipped through composer.L() only when the low two bits of the flags
                // are 2 and composer.x() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    composer.Q(1780577225);
                    boolean zChangedInstance = composer.h(subscriptionViewModel);
                    Object objRememberedValue = composer.G();
                    if (zChangedInstance || objRememberedValue == T.l_2.a) {
                        // SubscriptionActions kind 1 clears the purchased flag and calls
                        // selectionCallback. It is rebuilt only when h reports a different view
                        // model or G() returns T.l_2.a.
                        objRememberedValue = new SubscriptionActions(subscriptionViewModel, 1);
                        composer.a0(objRememberedValue);
                    }
                    composer.p(false);
                    x0_2.j((Function0) objRememberedValue, null, false, null, null, null, ActionButtonLambdas.confirmTextButtonContent, composer, 805306368, 510);
                    break;
                } else {
                    composer.L();
                    break;
                }
            case 1:
                T.p_2 composer2 = T.p_2.of(runtime.Composer.of(obj).c);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    composer2.Q(1780569635);
                    boolean zChangedInstance2 = composer2.h(subscriptionViewModel);
                    Object objRememberedValue2 = composer2.G();
                    if (zChangedInstance2 || objRememberedValue2 == T.l_2.a) {
                        // SubscriptionActions kind 2 only clears the purchased flag, so dismissing
                        // reports nothing through selectionCallback.
                        objRememberedValue2 = new SubscriptionActions(subscriptionViewModel, 2);
                        composer2.a0(objRememberedValue2);
                    }
                    composer2.p(false);
                    x0_2.j((Function0) objRememberedValue2, null, false, null, null, null, ActionButtonLambdas.dismissTextButtonContent, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.L();
                    break;
                }
            default:
                T.p_2 composer3 = T.p_2.of(runtime.Composer.of(obj).c);
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    String stringResource = G4.a_2.V(2131951870, composer3);
                    // The list starts with two newlines, so it is shown as a separate block below
                    // the resource text.
                    StringBuilder sb = new StringBuilder("\n\n");
                    Iterable iterable = subscriptionViewModel.individualOptionsPurchased;
                    // individualOptionsPurchased must be set before this kind is drawn. If it is
                    // still null, Kotlin's uninitialized-property exception is thrown, and the
                    // throw null after it is never reached.
                    if (iterable == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("individualOptionsPurchased");
                        throw null;
                    }
                    // Each option becomes one line. For options named A and B, the appended text
                    // is a blank line, then "- A" and "- B", each ending in a newline. An empty
                    // list leaves only the two newlines.
                    for (IndividualOption option : (Iterable<IndividualOption>) iterable) {
                        sb.append("- ");
                        sb.append(option.name);
                        sb.append("\n");
                    }
                    String string = sb.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    // The header and the list are drawn as one text, with a second argument built
                    // by u0_2.C in the same way as IconContent variants 6 and 11.
                    y1_2.b(stringResource + string, u0_2.C(f0.m_2.a, u0_2.z(composer3)), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131068);
                    break;
                } else {
                    composer3.L();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
