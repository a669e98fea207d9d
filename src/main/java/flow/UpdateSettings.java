package flow;

import com.android.billingclient.api.BillingFlowParams;

/**
 * BillingFlowParams.SubscriptionUpdateParams as the flow builder holds it: mode = replacement
 * mode, oldToken = the purchase token to replace (none for a new purchase), enabled = the
 * builder's "set by default" flag.
 */
public final class UpdateSettings {
    public int mode;
    public boolean enabled;
    public String oldToken;

    /** The real update params, or null when nothing is replaced. */
    public BillingFlowParams.SubscriptionUpdateParams toReal() {
        if (oldToken == null || oldToken.length() == 0) {
            return null;
        }
        return BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                .setOldPurchaseToken(oldToken)
                .setSubscriptionReplacementMode(mode)
                .build();
    }
}
