package h3;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.ProductDetails;

/**
 * ProductDetails.SubscriptionOfferDetails under its shrunk name: c = the pricing phases (c.a the
 * list of h3.h); basePlanId and offerToken as the real class has them.
 */
public final class i_2 {
    public final String basePlanId;
    public final String offerToken;
    public final Phases c;

    public i_2(ProductDetails.SubscriptionOfferDetails offer) {
        this.basePlanId = offer.getBasePlanId();
        this.offerToken = offer.getOfferToken();
        ArrayList<h> phases = new ArrayList<>();
        for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
            phases.add(new h(phase));
        }
        this.c = new Phases(phases);
    }

    public String getBasePlanId() {
        return basePlanId;
    }

    public String getOfferToken() {
        return offerToken;
    }

    /** ProductDetails.PricingPhases: a = the phase list. */
    public static final class Phases {
        public final List<h> a;

        public Phases(List<h> phases) {
            this.a = phases;
        }
    }
}
