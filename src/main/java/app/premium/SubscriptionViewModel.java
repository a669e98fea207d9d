package app.premium;

import flows.MutableValue;

import androidx.lifecycle.d0_2;

import java.util.ArrayList;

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
        periodState = flows.ValueFlows.of(billing.SubscriptionPeriod.MONTHLY);
        period = periodState;
        busyState = flows.ValueFlows.of(off);
        busy = busyState;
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
