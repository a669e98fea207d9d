/*
 * Models a subscription product whose purchase state is kept in the subscription preference store.
 * Construction registers a "subs" product query in a shared list. It then loads the purchased flag
 * stored under the product id and, only if that flag is set, the billing period stored under "s"
 * plus the id. updatePurchaseState passes a changed flag and the current billing period to
 * updatePrefs before updating the in-memory fields. Every preference access first requires
 * BillingConfig.localProductDetails to be set.
 */
package app.billing2;

import builders.QueryBuilder;

import app.billing.ProductLists;
import app.billing3.ProductKeys;
import app.provider.PreferenceStorage;
import app.util.BillingConfig;

import billing.product.BaseProduct;

import catalog.ProductQuery;

import h7.x_2;

import kotlin.jvm.internal.Intrinsics;

public class SubscriptionProduct extends BaseProduct {

    public Object entries = x_2.a;

    public String selectedBillingPeriod;

    public SubscriptionProduct(String id, String name, String desc) {
        super(id, name, desc);
        Intrinsics.checkNotNullParameter(desc, "description");
        this.selectedBillingPeriod = "";
        // Adds one query per constructed instance.
        QueryBuilder builder = new QueryBuilder(13, false);
        builder.productId = id;
        builder.productType = "subs";
        ProductQuery query = builder.build();
        ProductLists.subscriptionProductIds.add(query);
        // Fails with an uninitialized-property exception when localProductDetails is unset, before
        // any preference read.
        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localProductDetails");
            throw null;
        }
        PreferenceStorage storage = ProductKeys.getSubscriptionInfo();
        storage.getClass();
        // A product with no stored flag reads as not purchased.
        this.purchased = PreferenceStorage.getPreferences().getBoolean(id, false);
        if (this.purchased) {
            if (BillingConfig.localProductDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localProductDetails");
                throw null;
            }
            PreferenceStorage settings = ProductKeys.getSubscriptionInfo();
            String concat = "s".concat(id);
            settings.getClass();
            // Otherwise selectedBillingPeriod stays empty, and an absent stored value also yields
            // an empty string.
            this.selectedBillingPeriod = PreferenceStorage.readString(concat, "");
        }
    }

    /**
     * Acts only when purchaseOnly differs from the current flag. The new state is persisted first,
     * then purchased, orderId and purchaseToken are set, with a null message becoming an empty
     * token.
     */
    @Override
    public final void updatePurchaseState(String orderId, String message, boolean purchaseOnly) {
        if (purchaseOnly != this.purchased) {
            if (BillingConfig.localProductDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("localProductDetails");
                throw null;
            }

            updatePrefs(productName, purchaseOnly, selectedBillingPeriod);
            purchased = purchaseOnly;
            this.orderId = orderId;
            if (message == null) {
                purchaseToken = "";
                return;
            } else {
                purchaseToken = message;
                return;
            }
        }
    }

    /**
     * Writes the flag under productName and the billing period under "s" plus productName, the
     * same key shape the constructor reads.
     */
    private final void updatePrefs(String productName, boolean purchased, String selectedBillingPeriod) {
        Intrinsics.checkNotNullParameter(productName, "productName");
        Intrinsics.checkNotNullParameter(selectedBillingPeriod, "selectedBillingPeriod");
        PreferenceStorage storage = ProductKeys.getSubscriptionInfo();
        storage.getClass();
        PreferenceStorage.getPreferences().edit().putBoolean(productName, purchased).apply();
        PreferenceStorage settings = ProductKeys.getSubscriptionInfo();
        String key = "s".concat(productName);
        settings.getClass();
        PreferenceStorage.writeString(key, selectedBillingPeriod);
    }

}
