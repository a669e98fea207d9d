// Stand-in for the Play Billing Library's com.android.billingclient.api.PurchasesResponseListener
// (not served): called when a purchases query is answered.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
