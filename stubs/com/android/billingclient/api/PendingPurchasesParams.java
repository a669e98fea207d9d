// Stand-in for the Play Billing Library's com.android.billingclient.api.PendingPurchasesParams (not
// served): which pending purchases the app accepts. The stand-in has no pending purchases.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder enableOneTimeProducts() {
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
