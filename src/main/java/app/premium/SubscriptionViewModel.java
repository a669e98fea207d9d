package app.premium;

import flows.MutableValue;

import androidx.lifecycle.d0_2;

import java.util.ArrayList;

import products.BillingPeriod;

/**
 * Subscription screen state. Each *State field and its public alias point to the same
 * MutableValue, so an update through one is seen through the other.
 */
public final class SubscriptionViewModel extends d0_2 {
    public ArrayList products;
    public final boolean enabled;
    public final int columnCount;
    public final MutableValue loadingState;
    public final MutableValue loading;
    public final MutableValue itemsState;
    public final MutableValue items;
    public final MutableValue visibleState;
    public final MutableValue visible;
    public final MutableValue errorState;
    public final MutableValue error;
    public final app.provider.ValueProvider valueProvider;
    public functions.Callback2 onProductSelected;
    public final MutableValue periodState;
    public final MutableValue period;
    public final MutableValue busyState;
    public final MutableValue busy;

    // The same states under the names the screen's pieces read. The Q8.O ones share the
    // MutableValue's flow, so both names show one state.
    /** The products-info dialog is shown. */
    public final MutableValue showErrorDialog;
    public final Q8.O selectedPeriodFlow;
    /** The cancel-failed dialog is shown. */
    public final MutableValue showCancelFailedDialog;
    public final Q8.O isErrorFlow;
    /** The own-options dialog is shown. */
    public final MutableValue showInfoDialog;
    /** The products are still loading (the only state that starts true). */
    public final MutableValue purchaseState;
    public final Q8.O isLoadingFlow;
    /** The shop's ProductItems. */
    public final MutableValue productItems;
    public final Q8.O productsFlow;
    /** The billing period picked in the period bar. */
    public final MutableValue selectedPeriod;
    public final app.provider.ValueProvider retryPolicy;
    /** Calls whatever onProductSelected holds at the time. */
    public final functions.Callback2 selectionCallback;
    /** The individual options that are owned, for the own-options dialog; null until set. */
    public java.util.List individualOptionsPurchased;

    public SubscriptionViewModel() {
        enabled = true;
        columnCount = 2;
        Boolean off = Boolean.FALSE;
        loadingState = flows.ValueFlows.of(off);
        loading = loadingState;
        itemsState = flows.ValueFlows.of(collections.NoItems.INSTANCE);
        items = itemsState;
        visibleState = flows.ValueFlows.of(Boolean.TRUE);
        visible = visibleState;
        errorState = flows.ValueFlows.of(off);
        error = errorState;
        valueProvider = new app.provider.ValueProvider(4);
        // The initial callback only null-checks its arguments; assign another to react to a
        // selected product.
        onProductSelected = new DefinitionLambda(0);
        periodState = flows.ValueFlows.of(BillingPeriod.MONTHLY);
        period = periodState;
        busyState = flows.ValueFlows.of(off);
        busy = busyState;
        showErrorDialog = loadingState;
        selectedPeriodFlow = new Q8.O(loadingState.flow);
        showCancelFailedDialog = errorState;
        isErrorFlow = new Q8.O(errorState.flow);
        showInfoDialog = busyState;
        purchaseState = visibleState;
        isLoadingFlow = new Q8.O(visibleState.flow);
        productItems = itemsState;
        productsFlow = new Q8.O(itemsState.flow);
        selectedPeriod = periodState;
        retryPolicy = valueProvider;
        selectionCallback = (name, selected) -> onProductSelected.invoke(name, selected);
    }

    /** setBusy under the name SubscriptionActions uses: shows or hides the own-options dialog. */
    public final void setPurchased(boolean value) {
        setBusy(value);
    }

    /**
     * Publishes the flag through busyState, which busy also exposes.
     */
    public final void setBusy(boolean value) {
        Boolean boxed = value;
        MutableValue state = this.busyState;
        state.getClass();
        state.update(null, boxed);
    }
}
