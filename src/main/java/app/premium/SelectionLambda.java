package app.premium;

import java.util.List;

import base.Unit;

/**
 * A product card's select callback (kind 1), given the product name: picking the pro version while
 * individual options are already owned opens the own-options dialog (its confirm button,
 * SubscriptionActions kind 1, selects the pro version then); any other pick goes straight to the
 * view model's onProductSelected with the selected billing period.
 */
public final class SelectionLambda implements functions.Consumer {
    public final SubscriptionViewModel viewModel;
    public final int kind;

    public SelectionLambda(SubscriptionViewModel subscriptionViewModel, int kind) {
        this.viewModel = subscriptionViewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        SubscriptionViewModel subscriptionViewModel = this.viewModel;
        List owned = subscriptionViewModel.individualOptionsPurchased;
        if ("subscription.pro.version".equals(name) && owned != null && !owned.isEmpty()) {
            subscriptionViewModel.setPurchased(true);
        } else {
            subscriptionViewModel.selectionCallback.invoke(name, subscriptionViewModel.period.getValue());
        }
        return Unit.INSTANCE;
    }
}
