/*
 * Models a purchasable product whose purchase state is kept both in fields and in shared
 * preferences. The constructors start every text field as empty and add the new product to
 * BillingState.pendingPurchases. updatePurchaseState writes a changed purchased flag to
 * preferences under productName, which is the same key that InAppProduct and TimedInAppProduct
 * read at construction. BillingConfig.localProductDetails must be set before a state change, or
 * the call throws.
 */
package billing.product;

import app.billing.BillingState;

import app.billing3.ProductKeys;

import app.util.BillingConfig;

import runtime.Intrinsics;

import store.ProductQuery;
import store.SubscriptionDetails;

public abstract class BaseProduct {
    public final String productName;
    public boolean purchased;
    public String price;
    public String orderId;
    public String purchaseToken;
    public String title;
    public String description;
    public ProductQuery productDetails;
    public SubscriptionDetails subscriptionDetails;

    public BaseProduct(String productName) {
        this.price = "";
        this.orderId = "";
        this.purchaseToken = "";
        this.title = "";
        this.description = "";
        this.productName = productName;
        BillingState.pendingPurchases.add(this);
    }

    /**
     * The delegated constructor leaves title and description empty, so both empty checks pass and
     * the arguments are stored. Only description is checked for null.
     */
    public BaseProduct(String productName, String title, String description) {
        this(productName);
        Intrinsics.checkParameter(description, "description");
        if (this.title.length() == 0) this.title = title;
        if (this.description.length() == 0) this.description = description;
    }


    public void updatePurchaseState(String orderId, String purchaseToken, boolean newState) {
        // A call that repeats the current state does nothing, so orderId and purchaseToken are
        // then left as they were.
        if (newState != purchased) {
            if (BillingConfig.localProductDetails == null) {
                Intrinsics.throwUninitialized("localProductDetails");
                throw null;
            }
            ProductKeys.getSubscriptionInfo().getPreferences().edit().putBoolean(productName, newState).apply();
            this.purchased = newState;
            this.orderId = orderId;
            // A null token is stored as "" so that later length checks never see null.
            if (purchaseToken == null) purchaseToken = "";
            this.purchaseToken = purchaseToken;
        }
    }
}
