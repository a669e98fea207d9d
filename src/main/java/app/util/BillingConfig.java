package app.util;

import h3.e_2;

import playbilling.zzhy;

/**
 * Billing settings that the application sets at start-up, before any product is built:
 * localProductDetails (the products' settings store; products refuse to load until it is set)
 * and base64EncodedPublicKey (the app's Play licence key, against which every purchase signature
 * is checked; while it is unset no purchase is accepted). Also the billing client's
 * failure-event builder under the names the copies use.
 */
public final class BillingConfig {
    public static volatile Object localProductDetails;
    public static volatile String base64EncodedPublicKey;

    private BillingConfig() {
    }

    public static zzhy buildFailureEvent(int failureReason, int apiMethod, e_2 billingResult) {
        return zzhy.failure(failureReason, apiMethod, billingResult);
    }

    public static zzhy createLogEvent(int failureReason, int apiMethod, e_2 billingResult) {
        return zzhy.failure(failureReason, apiMethod, billingResult);
    }
}
