// Stand-in for the Play Billing Library's com.android.billingclient.api.ConsumeResponseListener
// (not served): called when a consumption is answered.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
