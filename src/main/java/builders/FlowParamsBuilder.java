/*
 * Turns the two public fields, which the caller sets before calling build, into the real client's
 * BillingFlowParams.
 */
package builders;

import java.util.ArrayList;

import com.android.billingclient.api.BillingFlowParams;

import flow.UpdateSettings;
import store.ProductParams;

/** BillingFlowParams.Builder: the products to buy and the subscription update settings. */
public final class FlowParamsBuilder {
    public UpdateSettings updateSettings;
    public ArrayList productParamsList;

    public BillingFlowParams build() {
        // A null list gives an empty product list instead of failing. Each element must be a
        // store.ProductParams, or the cast throws ClassCastException.
        ArrayList<BillingFlowParams.ProductDetailsParams> products = new ArrayList<>();
        if (productParamsList != null) {
            for (Object params : productParamsList) {
                products.add(((ProductParams) params).toReal());
            }
        }
        BillingFlowParams.Builder builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(products);
        // Update settings are attached only when the field is set and its conversion gives a
        // non-null value.
        BillingFlowParams.SubscriptionUpdateParams update = updateSettings == null ? null : updateSettings.toReal();
        if (update != null) {
            builder.setSubscriptionUpdateParams(update);
        }
        return builder.build();
    }
}
