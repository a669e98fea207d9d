/*
 * Click action that passes the captured product's name to the consumer. Kind 0, kind 1 and every
 * other value follow the same path, so the kind never changes what the consumer receives.
 */
package app.premium;

import products.ProductItem;

import functions.Action;
import functions.Consumer;

import base.Unit;

public final class ProductTextClickAction implements Action {
    public final int kind;
    public final Consumer onClick;
    public final ProductItem product;

    public ProductTextClickAction(Consumer consumer, ProductItem productItem, int kind) {
        this.kind = kind;
        this.onClick = consumer;
        this.product = productItem;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                // The name is read when the click fires, not when the action is built.
                String name = this.product.name;
                this.onClick.invoke(name);
                return Unit.INSTANCE;
            }
            case 1: {
                String name = this.product.name;
                this.onClick.invoke(name);
                return Unit.INSTANCE;
            }
            default: {
                String name = this.product.name;
                this.onClick.invoke(name);
                return Unit.INSTANCE;
            }
        }
    }
}
