package billingclient;

import android.content.Context;

/** The Play Billing client (h3.a_2 holds it) under the name BillingRepository uses. */
public class PlayBillingClient extends h3.a_2 {
    public PlayBillingClient(Context context, PurchaseUpdateListener listener) {
        super(context, listener);
    }
}
