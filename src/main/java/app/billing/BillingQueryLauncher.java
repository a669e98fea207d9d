/*
 * Holds one shared AtomicInteger under two names, plus queryPurchases, which checks its two
 * arguments and hands H_2.y a lambda that builds a BillingConnector from them and runs it with the
 * continuation it is given.
 */
package app.billing;

import N8.H_2;
import N8.P_2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BillingQueryLauncher {
    public static final AtomicInteger counter = new AtomicInteger(1);
    /**
     * This is the same object as counter, so a change made through either name shows through the
     * other.
     */
    public static final AtomicInteger queryState = counter;

    public static void queryPurchases(h3.a_2 billingClient, BillingRepository listener, kotlin.jvm.functions.Function0 action) {
        u7.k.e(billingClient, "billingClient");
        u7.k.e(listener, "listener");
        H_2.y(3, H_2.c(Ja.a_2.b0(H_2.d(), P_2.c)), null, (scope, continuation) -> new BillingConnector(billingClient, listener, (kotlin.jvm.functions.Function0) action).run((kotlin.coroutines.Continuation) continuation));
    }
}
