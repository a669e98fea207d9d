package billingclient;

import java.util.List;

/** PurchasesUpdatedListener; the list holds billingclient.Purchase (null when none came). */
public interface PurchaseUpdateListener {
    void onPurchasesUpdated(BillingResponse billingResult, List list);
}
