/*
 * Product whose purchased flag is restored from preferences when it is built with a title. That
 * constructor also registers an "inapp" query for the id in ProductLists.inAppProductIds. The
 * one-argument constructor skips both steps, and subclasses such as TimedInAppProduct perform them
 * themselves.
 */
package billing.product;

import app.billing.ProductLists;

import app.billing3.ProductKeys;

import app.util.BillingConfig;

import query.ProductQueryBuilder;

import runtime.Intrinsics;

import store.ProductQuery;

public class InAppProduct extends BaseProduct {
    public InAppProduct(String productName, String title, String description) {
        super(productName, title, description);
        ProductQueryBuilder builder = new ProductQueryBuilder(13, false);
        builder.productId = productName;
        builder.productType = "inapp";
        ProductQuery details = builder.build();

        ProductLists.inAppProductIds.add(details);

        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitialized("localProductDetails");
            throw null;
        }
        // Reads the key that BaseProduct.updatePurchaseState writes. The flag defaults to false
        // when nothing is stored.
        purchased = ProductKeys.getSubscriptionInfo().getPreferences().getBoolean(productName, false);
    }

    public InAppProduct(String productName) {
        super(productName);
    }
}
