package h3;

import playbilling.BillingResult;

/**
 * The billing client's canned results under their shrunk names (the library's own answers when
 * it cannot ask the Play Store): i = OK, j = service disconnected, l = subscriptions not
 * supported; the others are named in billingclient.BillingResponses.
 */
public class q_2 {
    /** BillingResponseCode values. */
    public static final int OK = 0;
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int FEATURE_NOT_SUPPORTED = -2;
    public static final int SERVICE_TIMEOUT = -3;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ERROR = 6;

    public static final BillingResult i = new BillingResult(OK, "");
    public static final BillingResult j = new BillingResult(SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult l = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support subscriptions.");
    public static final BillingResult m = new BillingResult(SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult n = new BillingResult(ERROR, "An internal error occurred.");
    public static final BillingResult o = new BillingResult(DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult p = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support acknowledging purchases.");
    public static final BillingResult r = new BillingResult(FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.");
    public static final BillingResult s = new BillingResult(DEVELOPER_ERROR, "Product type must be provided.");

    protected q_2() {
    }
}
