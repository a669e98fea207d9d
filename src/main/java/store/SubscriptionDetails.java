package store;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

import h3.g_2;
import h3.i_2;

/**
 * ProductDetails from the real client, the fullest of its names (h3.j_2 extends it): c = product
 * id, e = title, f = description, i = subscription offers (null for one-time products), a() = the
 * one-time offer; offers and defaultOffer() are the same under the names PurchaseFragment uses.
 */
public class SubscriptionDetails {
    public final ProductDetails real;
    public final String c;
    public final String e;
    public final String f;
    public final ArrayList<i_2> i;
    public final List<i_2> offers;
    private final g_2 oneTimeOffer;

    public SubscriptionDetails(ProductDetails real) {
        this.real = real;
        this.c = real.getProductId();
        this.e = real.getTitle();
        this.f = real.getDescription();
        List<ProductDetails.SubscriptionOfferDetails> subscriptionOffers = real.getSubscriptionOfferDetails();
        ArrayList<i_2> wrapped = null;
        if (subscriptionOffers != null) {
            wrapped = new ArrayList<>(subscriptionOffers.size());
            for (ProductDetails.SubscriptionOfferDetails offer : subscriptionOffers) {
                wrapped.add(new i_2(offer));
            }
        }
        this.i = wrapped;
        this.offers = wrapped;
        ProductDetails.OneTimePurchaseOfferDetails oneTime = real.getOneTimePurchaseOfferDetails();
        this.oneTimeOffer = oneTime == null ? null : new g_2(oneTime);
    }

    public final g_2 a() {
        return oneTimeOffer;
    }

    public final g_2 defaultOffer() {
        return oneTimeOffer;
    }

    public final String getProductId() {
        return c;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + c + "', title='" + e + "'}";
    }
}
