/*
 * Carries a product's details and offer token, read from a ValueHolder's first and second slots,
 * and builds the billing library's ProductDetailsParams from them.
 */
package store;

import com.android.billingclient.api.BillingFlowParams;

import builders.ValueHolder;

/** BillingFlowParams.ProductDetailsParams: the product details and the offer token to buy. */
public final class ProductParams {
    public final SubscriptionDetails productDetails;
    public final String offerToken;

    public ProductParams(ValueHolder builder) {
        this.productDetails = (SubscriptionDetails) builder.first;
        this.offerToken = (String) builder.second;
    }

    public BillingFlowParams.ProductDetailsParams toReal() {
        BillingFlowParams.ProductDetailsParams.Builder builder =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails.real);
        // A null or empty token is left off, so the params carry only the product details.
        if (offerToken != null && offerToken.length() > 0) {
            builder.setOfferToken(offerToken);
        }
        return builder.build();
    }
}
