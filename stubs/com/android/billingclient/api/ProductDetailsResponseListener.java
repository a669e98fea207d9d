// Stand-in for the Play Billing Library's
// com.android.billingclient.api.ProductDetailsResponseListener (not served): called when a product
// details query is answered.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult result);
}
