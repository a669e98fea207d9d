package app.billing;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The billing retry count under the name BackoffRetryTask uses: the same counter as
 * BillingQueryLauncher.counter, reset when setup succeeds.
 */
public final class RetryPolicy {
    public static final AtomicInteger attemptCounter = BillingQueryLauncher.counter;

    private RetryPolicy() {
    }
}
