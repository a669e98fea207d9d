/*
 * Adds a persisted timestamp to a subscription product. After the base constructor runs, the value
 * stored under "24h_" plus the id is loaded (0 when absent), and the shared timedProductReady flag
 * is raised. getTime and setTime read and replace only the in-memory field.
 */
package app.billing2;

import app.provider.PreferenceStorage;
import app.util.BillingConfig;
import app.billing3.ProductKeys;

import billing.product.ProductFlags;
import billing.product.TimestampHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TimedSubscription extends SubscriptionProduct implements TimestampHolder {

    public long timestamp;

    public TimedSubscription(String str, String str2, String str3) {
        super(str, str2, str3);
        if (BillingConfig.localProductDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("localProductDetails");
            throw null;
        }

        PreferenceStorage storage = ProductKeys.getSubscriptionInfo();
        String key = "24h_".concat(str);
        storage.getClass();
        timestamp = PreferenceStorage.readLong(key, 0L);

        ProductFlags.timedProductReady = true;
    }

    @Override
    public final long getTime() {
        return timestamp;
    }

    @Override
    public final void setTime(long j) {
        this.timestamp = j;
    }
}
