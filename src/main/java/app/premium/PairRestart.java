/*
 * Calls again one of three SubscriptionScreens composables with the two arguments and flags saved
 * at construction; kind picks which one, and invoke casts first and second to the types that
 * composable takes.
 */
package app.premium;

import runtime.ComposeHelpers;
import runtime.Composer;

/**
 * Restart of a two-argument composable of SubscriptionScreens: kind 0 showSubscriptionContent
 * (view model, nav controller), 1 showProductList (list state, items), 2 showProductItem (item,
 * click callback).
 */
public final class PairRestart implements functions.Callback2 {
    public final Object first;
    public final int changed;
    /**
     * 0 and 1 each select their own composable; every other value, not only 2, falls to
     * showProductItem.
     */
    public final int kind;
    public final Object second;

    public PairRestart(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ComposeHelpers.changedFlags(changed | 1);
        // first and second must match the kind's parameter types, e.g. kind 1 needs a
        // LazyListState and a List; a mismatch throws ClassCastException here.
        switch (kind) {
            case 0:
                SubscriptionScreens.showSubscriptionContent((SubscriptionViewModel) first, (androidx.navigation.NavController) second, composer, flags);
                break;
            case 1:
                SubscriptionScreens.showProductList((androidx.compose.foundation.lazy.LazyListState) first, (java.util.List) second, composer, flags);
                break;
            default:
                SubscriptionScreens.showProductItem((products.ProductItem) first, (functions.Consumer) second, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
