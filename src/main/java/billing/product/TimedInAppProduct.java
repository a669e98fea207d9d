/*
 * In-app product that also carries a stored timestamp. Its constructor registers the "inapp" query
 * and restores the purchased flag itself, because the one-argument parent constructor does
 * neither. It then loads time from the key "24h_" plus the id and raises
 * ProductFlags.timedProductReady. getTime and setTime only touch the field, so no change is
 * persisted here.
 */
package billing.product;

import app.billing.ProductLists;

import app.billing3.ProductKeys;

import app.util.BillingConfig;

import query.ProductQueryBuilder;

import runtime.Intrinsics;

import store.ProductQuery;

public final class TimedInAppProduct extends InAppProduct implements TimestampHolder {
    public long time;

    public TimedInAppProduct(String productName) {
        super(productName);

        ProductQueryBuilder builder = new ProductQueryBuilder(13, false);
        builder.productId = productName;
        builder.productType = "inapp";
        ProductQuery details = builder.build();
        ProductLists.inAppProductIds.add(details);

        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitialized("localProductDetails");
            throw null;
        }
        purchased = ProductKeys.getSubscriptionInfo().getPreferences().getBoolean(productName, false);

        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitialized("localProductDetails");
            throw null;
        }
        String timeKey = "24h_".concat(productName);
        // For example, product "x" reads "24h_x". The value defaults to 0 when nothing is stored.
        time = ProductKeys.getSubscriptionInfo().getLong(timeKey, 0L);
        ProductFlags.timedProductReady = true;
    }

    @Override
    public final long getTime() {
        return time;
    }

    @Override
    public final void setTime(long value) {
        time = value;
    }
}
