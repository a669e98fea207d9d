/*
 * Re-runs one of three composable calls with the three objects captured at construction, chosen by
 * kind. Kind 0 shows the price label for a product and billing period, and kind 1 shows a label
 * screen's content inside a box scope. Any other kind shows an add-button bar built from two
 * actions and a NavController. Each call receives flags computed from the constant 1 instead of
 * the incoming obj2.
 */
package app.premium;

import runtime.Composer;
import runtime.ComposeHelpers;

import androidx.compose.foundation.layout.BoxScope;
import ui.ComposeModifier;

import androidx.navigation.NavController;

import app.labels.LabelViewModel;

import products.ProductItem;
import products.BillingPeriod;

import app.support.ComposeUtils;

import functions.Action;
import functions.Callback2;

import base.Unit;

public final class DelegatingComposeLambda implements Callback2 {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DelegatingComposeLambda(int i, int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = Composer.of(obj);
        ((Number)obj2).intValue();
        // The casts in each branch fix the types the constructor's target, first and second must
        // hold for that kind; a wrong pairing throws ClassCastException here.
        switch(kind) {
            case 0: {
                // Every branch computes its flags the same way, so the callee's flag handling does
                // not depend on how this lambda was invoked.
                int flags = ComposeHelpers.changedFlags(1);
                SubscriptionScreens.showPriceLabel(((ProductItem)this.target), ((BillingPeriod)this.first), ((ComposeModifier)this.second), composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = ComposeHelpers.changedFlags(1);
                ComposeUtils.ScreenContent(((LabelViewModel)this.target), ((BoxScope)this.first), ((NavController)this.second), composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = ComposeHelpers.changedFlags(1);
                ComposeUtils.AddButtonBar(((Action)this.target), ((Action)this.first), ((NavController)this.second), composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
