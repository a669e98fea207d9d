/*
 * Holds the arguments of one showBillingPeriodSelector call so that call can be made again: invoke
 * passes them back unchanged, along with the composer it receives.
 */
package app.premium;

import java.util.Map;

import runtime.ComposeHelpers;
import runtime.Composer;

import functions.Consumer;

/** Restart of SubscriptionScreens.showBillingPeriodSelector with its arguments. */
public final class BillingSelectorRestart implements functions.Callback2 {
    public final boolean showFootnote;
    /**
     * The period labels map, handed to the selector as given.
     */
    public final Map map;
    public final products.BillingPeriod selectedBillingPeriod;
    public final Consumer onSelectBillingPeriod;
    /**
     * The changed flags of the first call; invoke sets bit 0 of them before handing them to
     * ComposeHelpers.changedFlags.
     */
    public final int changed;

    public BillingSelectorRestart(boolean showFootnote, Map map, products.BillingPeriod selectedBillingPeriod, Consumer onSelectBillingPeriod, int changed) {
        this.showFootnote = showFootnote;
        this.map = map;
        this.selectedBillingPeriod = selectedBillingPeriod;
        this.onSelectBillingPeriod = onSelectBillingPeriod;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        SubscriptionScreens.showBillingPeriodSelector(showFootnote, map, selectedBillingPeriod, onSelectBillingPeriod, (Composer) composerArg,
                ComposeHelpers.changedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
