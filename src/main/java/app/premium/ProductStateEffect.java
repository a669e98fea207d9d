/*
 * Restart callback with two constructor shapes, each fixing the kind. The ProductItem constructor
 * sets kind 0, and invoke then re-runs showProductActions with the modifier and two consumers. The
 * Map constructor sets kind 1, and invoke then re-runs renderOptionList with the modifier, the
 * map, the BillingPeriod and one consumer. The Object fields state and product hold different
 * types for each kind, and invoke casts them back by kind.
 */
package app.premium;

import java.util.Map;

import runtime.Composer;
import runtime.ComposeHelpers;

import ui.ComposeModifier;

import products.ProductItem;
import products.BillingPeriod;

import app.util.MiscUtils;

import base.Unit;

import functions.Consumer;
import functions.Callback2;

public final class ProductStateEffect implements Callback2 {
    public final int kind;
    public final Object state;
    public final ComposeModifier modifier;
    public final Consumer onEvent;
    public final Object product;

    public ProductStateEffect(ProductItem productItem, ComposeModifier modifier, Consumer consumer, Consumer consumer2, int i) {
        this.kind = 0;
        this.state = productItem;
        this.modifier = modifier;
        this.onEvent = consumer;
        // For kind 0, the field named product holds the second Consumer rather than a ProductItem.
        this.product = consumer2;
    }

    public ProductStateEffect(ComposeModifier modifier, Map map, BillingPeriod productSelection, Consumer consumer, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = map;
        // For kind 1, product holds the BillingPeriod and state holds the Map.
        this.product = productSelection;
        this.onEvent = consumer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.kind) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // Each kind converts its own constant: 391 for the actions call and 7 for the
                // option list.
                int flags = ComposeHelpers.changedFlags(391);
                SubscriptionScreens.showProductActions(((ProductItem)this.state), this.modifier, this.onEvent, ((Consumer)this.product), composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int flags = ComposeHelpers.changedFlags(7);
                MiscUtils.renderOptionList(this.modifier, ((Map)this.state), ((BillingPeriod)this.product), this.onEvent, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
