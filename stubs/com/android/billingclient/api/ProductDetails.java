// Stand-in for the Play Billing Library's com.android.billingclient.api.ProductDetails (not
// served): one product of the billing stand-in's catalogue, with its one-time offer or, for a
// subscription, one base plan per billing period (base plan id = the period in lower case, e.g.
// "p1m"), each with one pricing phase.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    final String productId;
    final String productType;
    private final String title;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    /**
     * Unlike the library, which reads the store's JSON, this builds from a prices string: for
     * "subs", comma-separated PERIOD=price pairs such as "P1M=€2.49,P1Y=€19.99"; otherwise the
     * whole string is the one-time price. A pair without "=" throws
     * ArrayIndexOutOfBoundsException.
     */
    ProductDetails(String productId, String productType, String title, String description, String prices) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.description = description;
        if ("subs".equals(productType)) {
            ArrayList<SubscriptionOfferDetails> offers = new ArrayList<>();
            for (String periodPrice : prices.split(",")) {
                String[] parts = periodPrice.split("=", 2);
                offers.add(new SubscriptionOfferDetails(productId, parts[0], parts[1]));
            }
            this.subscriptionOffers = Collections.unmodifiableList(offers);
            this.oneTimeOffer = null;
        } else {
            this.subscriptionOffers = null;
            this.oneTimeOffer = new OneTimePurchaseOfferDetails(productId, prices);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    /** The price's digits as micros of its currency: "€2.49" is 2,490,000. */
    static long micros(String formattedPrice) {
        String digits = formattedPrice.replaceAll("[^0-9.]", "");
        // The library takes micros from the store; here they come from the price text, so "2,49 €"
        // keeps "249" and gives 249,000,000, and a price with no digits gives 0.
        return digits.isEmpty() ? 0L : Math.round(Double.parseDouble(digits) * 1_000_000d);
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final String offerToken;

        OneTimePurchaseOfferDetails(String productId, String formattedPrice) {
            this.formattedPrice = formattedPrice;
            this.offerToken = "offer." + productId;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String productId, String billingPeriod, String formattedPrice) {
            this.basePlanId = billingPeriod.toLowerCase(java.util.Locale.ROOT);
            this.offerToken = "offer." + productId + "." + basePlanId;
            this.pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(billingPeriod, formattedPrice)));
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> phases;

        PricingPhases(List<PricingPhase> phases) {
            this.phases = phases;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;

        PricingPhase(String billingPeriod, String formattedPrice) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public long getPriceAmountMicros() {
            return micros(formattedPrice);
        }
    }
}
