package billingclient;

import playbilling.BillingResult;

/** The billing client's canned results (h3.q_2 holds them) under the names the Java copies use. */
public final class BillingResponses extends h3.q_2 {
    public static final BillingResult serviceDisconnected = j;
    public static final BillingResult DISCONNECTED = j;
    public static final BillingResult invalidToken = o;
    public static final BillingResult featureNotSupported = p;
    public static final BillingResult FEATURE_UNSUPPORTED = r;
    public static final BillingResult timeout = m;
    public static final BillingResult internalError = n;

    private BillingResponses() {
    }
}
