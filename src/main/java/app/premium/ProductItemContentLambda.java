/*
 * Recomposition callback that calls SubscriptionScreens.showProductCard again with the product,
 * billing period, modifier, four click consumers and the two flag values captured when it was
 * built. The stored flags are ORed with 1 before ComposeHelpers.changedFlags converts them. The
 * second mask, changed, is passed through unchanged.
 */
package app.premium;

import runtime.Composer;
import runtime.ComposeHelpers;

import ui.ComposeModifier;

import products.ProductItem;
import products.BillingPeriod;

import base.Unit;

import functions.Consumer;
import functions.Callback2;

public final class ProductItemContentLambda implements Callback2 {
    public final ProductItem product;
    public final BillingPeriod state;
    public final ComposeModifier modifier;
    public final Consumer onClick;
    public final Consumer onBuyClick;
    public final Consumer onDetailsClick;
    public final Consumer onCloseClick;
    public final int flags;
    public final int changed;

    public ProductItemContentLambda(ProductItem product, BillingPeriod state, ComposeModifier modifier, Consumer onClick, Consumer onBuyClick, Consumer onDetailsClick, Consumer onCloseClick, int flags, int changed) {
        this.product = product;
        this.state = state;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onBuyClick = onBuyClick;
        this.onDetailsClick = onDetailsClick;
        this.onCloseClick = onCloseClick;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // ORing with 1 only sets the lowest bit. For example, stored flags 6 become 7 before
        // conversion, and stored flags 7 stay 7.
        int invalid = ComposeHelpers.changedFlags(this.flags | 1);
        Consumer onCloseClick = this.onCloseClick;
        int changed = this.changed;
        // Because every argument comes from a field, each re-run draws the card from the same
        // captured product and consumers.
        SubscriptionScreens.showProductCard(this.product, this.state, this.modifier, this.onClick, this.onBuyClick, this.onDetailsClick, onCloseClick, composer, invalid, changed);
        return Unit.INSTANCE;
    }
}
