// Stand-in for the Play Billing Library's com.android.billingclient.api.BillingFlowParams (not
// served): the products (with their offer) that a purchase flow is for, and for a subscription
// change the purchase that it replaces.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;
    final SubscriptionUpdateParams subscriptionUpdate;

    private BillingFlowParams(List<ProductDetailsParams> products, SubscriptionUpdateParams subscriptionUpdate) {
        this.products = products;
        this.subscriptionUpdate = subscriptionUpdate;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<ProductDetailsParams> products = new ArrayList<>();
        private SubscriptionUpdateParams subscriptionUpdate;

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> products) {
            this.products = new ArrayList<>(products);
            return this;
        }

        public Builder setSubscriptionUpdateParams(SubscriptionUpdateParams subscriptionUpdate) {
            this.subscriptionUpdate = subscriptionUpdate;
            return this;
        }

        public BillingFlowParams build() {
            if (products.isEmpty()) {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }
            return new BillingFlowParams(products, subscriptionUpdate);
        }
    }

    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                if (productDetails == null) {
                    throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                // Builds without an offer token even when the product is a subscription, whereas
                // the Play Billing Library's builder throws IllegalArgumentException for a
                // subscription with no offer token.
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        final String oldPurchaseToken;
        final int replacementMode;

        private SubscriptionUpdateParams(String oldPurchaseToken, int replacementMode) {
            this.oldPurchaseToken = oldPurchaseToken;
            this.replacementMode = replacementMode;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private String oldPurchaseToken;
            private int replacementMode;

            public Builder setOldPurchaseToken(String oldPurchaseToken) {
                this.oldPurchaseToken = oldPurchaseToken;
                return this;
            }

            public Builder setSubscriptionReplacementMode(int replacementMode) {
                this.replacementMode = replacementMode;
                return this;
            }

            /**
             * Builds even when no old purchase token is set, whereas the Play Billing Library's
             * builder throws IllegalArgumentException when neither an old purchase token nor an
             * original external transaction id is given.
             */
            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(oldPurchaseToken, replacementMode);
            }
        }
    }
}
