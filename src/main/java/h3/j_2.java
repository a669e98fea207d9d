package h3;

import com.android.billingclient.api.ProductDetails;

/** ProductDetails (store.SubscriptionDetails holds it) under its shrunk name. */
public final class j_2 extends store.SubscriptionDetails {
    public j_2(ProductDetails real) {
        super(real);
    }
}
