/*
 * Static holders shared by the billing tasks: ProductDetailsTask fills in pendingPurchases,
 * PurchaseTokenTask searches completedPurchases, and publish passes the pendingPurchases list
 * object itself to liveEvent.i.
 */
package app.billing;

import androidx.lifecycle.K_2;

import java.util.ArrayList;

public abstract class BillingState {
    public static final K_2 liveEvent = new K_2();
    public static final ArrayList pendingPurchases = new ArrayList();
    public static final ArrayList completedPurchases = new ArrayList();

    public static void publish() {
        liveEvent.i(pendingPurchases);
    }
}
