/*
 * Copies a one-time offer's formatted price and offer token into final fields when built;
 * getOfferToken then returns the stored copy instead of asking the offer.
 */
package h3;

import com.android.billingclient.api.ProductDetails;

/** ProductDetails.OneTimePurchaseOfferDetails under its shrunk name: a = formatted price. */
public final class g_2 {
    public final String a;
    public final String offerToken;

    public g_2(ProductDetails.OneTimePurchaseOfferDetails offer) {
        this.a = offer.getFormattedPrice();
        this.offerToken = offer.getOfferToken();
    }

    public String getOfferToken() {
        return offerToken;
    }
}
