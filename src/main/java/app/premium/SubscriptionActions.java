/*
 * Click handlers that change state in the SubscriptionViewModel they capture, with the branch
 * chosen by kind each time invoke runs. Kinds 0 to 2 clear the purchased flag, and kind 1 also
 * reports the pro subscription and the current period through selectionCallback. Kind 3 writes
 * false to selectedPeriodFlow, and kind 6 or above writes true. Kinds 4 and 5 reset isErrorFlow to
 * false.
 */
package app.premium;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionActions implements functions.Action {
    public final int kind;
    public final SubscriptionViewModel viewModel;

    public SubscriptionActions(SubscriptionViewModel subscriptionViewModel, int i) {
        this.kind = i;
        this.viewModel = subscriptionViewModel;
    }

    public final Object invoke() {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                subscriptionViewModel.setPurchased(false);
                break;
            case 1:
                subscriptionViewModel.setPurchased(false);
                // The period value is read when the click happens, not when this action is
                // created, so the latest selection is reported.
                subscriptionViewModel.selectionCallback.invoke("subscription.pro.version", subscriptionViewModel.period.getValue());
                break;
            case 2:
                subscriptionViewModel.setPurchased(false);
                break;
            case 3:
                Boolean bool = Boolean.FALSE;
                Q8.O stateFlow = subscriptionViewModel.selectedPeriodFlow;
                stateFlow.j(null, bool);
                break;
            case 4:
                Boolean bool2 = Boolean.FALSE;
                Q8.O stateFlow2 = subscriptionViewModel.isErrorFlow;
                stateFlow2.j(null, bool2);
                break;
            case 5:
                Boolean bool3 = Boolean.FALSE;
                Q8.O stateFlow3 = subscriptionViewModel.isErrorFlow;
                stateFlow3.j(null, bool3);
                subscriptionViewModel.retryPolicy.getClass();
                break;
            default:
                Boolean bool4 = Boolean.TRUE;
                Q8.O stateFlow4 = subscriptionViewModel.selectedPeriodFlow;
                stateFlow4.j(null, bool4);
                break;
        }
        return Unit.INSTANCE;
    }
}
