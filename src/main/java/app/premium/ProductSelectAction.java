/*
 * Click action for a product whose count lies in 0 to 949: it stores the captured BillingPeriod on
 * the product and passes the product's name to the select consumer. Outside that range it does
 * nothing and still returns Unit.
 */
package app.premium;

import products.ProductItem;
import products.BillingPeriod;

import functions.Action;
import functions.Consumer;

import intrinsics.Intrinsics;

import base.Unit;

public final class ProductSelectAction implements Action {
    public final ProductItem product;
    public final BillingPeriod state;
    public final Consumer onSelect;

    public ProductSelectAction(ProductItem productItem, BillingPeriod productSelection, Consumer consumer) {
        this.product = productItem;
        this.state = productSelection;
        this.onSelect = consumer;
    }

    @Override
    public final Object invoke() {
        int count = this.product.count;
        // For example, count 0 or 949 selects the product, while -1 or 950 leaves its selection
        // untouched and never calls the consumer.
        if(count >= 0 && count < 950) {
            BillingPeriod selection = this.state;
            Intrinsics.checkNotNullParameter(selection, "<set-?>");
            // The selection is written before the consumer runs, so any code reached through the
            // consumer already sees the new value on this ProductItem.
            this.product.selection = selection;
            String name = this.product.name;
            this.onSelect.invoke(name);
        }
        return Unit.INSTANCE;
    }
}
