// Stand-in for the Play Billing Library's com.android.billingclient.api.BillingClientStateListener
// (not served): called when setup ends and when the connection to the store is lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
