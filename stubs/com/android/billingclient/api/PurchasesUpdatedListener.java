// Stand-in for the Play Billing Library's com.android.billingclient.api.PurchasesUpdatedListener
// (not served): called when purchase flows end.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
