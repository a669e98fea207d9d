package app.premium;

import java.util.Map;

import runtime.Composer;
import runtime.MutableState;

import base.Unit;

/**
 * The shop screen's bottom bar (kind 0): the billing period selector over the period labels, with
 * the period currently selected; picking a period stores it in the view model's selectedPeriod.
 * The second argument carries the changed flags.
 */
public final class ScreenBodyLambda implements functions.Callback2 {
    public final SubscriptionViewModel state;
    public final Map periodLabels;
    public final MutableState selected;
    public final int kind;

    public ScreenBodyLambda(SubscriptionViewModel subscriptionViewModel, Object periodLabels, MutableState selected, int kind) {
        this.state = subscriptionViewModel;
        this.periodLabels = (Map) periodLabels;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SubscriptionViewModel subscriptionViewModel = this.state;
            functions.Consumer onSelect = period -> {
                subscriptionViewModel.selectedPeriod.update(null, period);
                return Unit.INSTANCE;
            };
            SubscriptionScreens.showBillingPeriodSelector(subscriptionViewModel.enabled, this.periodLabels,
                    (products.BillingPeriod) this.selected.getValue(), onSelect, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
