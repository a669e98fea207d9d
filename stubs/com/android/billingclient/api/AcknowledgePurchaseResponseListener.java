// Stand-in for the Play Billing Library's
// com.android.billingclient.api.AcknowledgePurchaseResponseListener (not served): called when an
// acknowledgement is answered.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
