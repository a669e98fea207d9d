package store;

/** BillingFlowParams.SubscriptionUpdateParams.Builder: the purchase token to replace and the replacement mode. */
public final class UpdateParams {
    public String oldToken;
    public int mode;
}
