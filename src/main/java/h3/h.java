package h3;

import com.android.billingclient.api.ProductDetails;

/**
 * ProductDetails.PricingPhase under its shrunk name: a = formatted price, b = billing period
 * (ISO 8601, e.g. "P1M").
 */
public final class h {
    public final String a;
    public final String b;
    public final long priceAmountMicros;

    public h(ProductDetails.PricingPhase phase) {
        this.a = phase.getFormattedPrice();
        this.b = phase.getBillingPeriod();
        this.priceAmountMicros = phase.getPriceAmountMicros();
    }
}
