package app.settings;

import android.text.TextUtils;

import app.billing.BillingState;

import billing.product.BaseProduct;

import billingclient.AcknowledgeResultListener;
import billingclient.BillingResponse;
import billingclient.Purchase;

import util.StringFormatter;

/**
 * The answer to a purchase acknowledgement (kind 10 of an R8 merged listener class; the kind is
 * unused here). When Play accepted it, the purchase is applied to its product as PurchaseProcessor
 * applies already-acknowledged ones, and the products are published; any other answer is logged.
 */
public final class AcknowledgeListener implements AcknowledgeResultListener {
    public final Purchase purchase;
    public final int kind;

    public AcknowledgeListener(Purchase purchase, int kind) {
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void onResult(BillingResponse billingResult) {
        if (billingResult.responseCode != 0) {
            StringFormatter.log("acknowledgePurchase - ", billingResult.debugMessage, "SSDBillingRepository");
            return;
        }
        String productName = purchase.a().get(0);
        for (Object item : BillingState.pendingPurchases) {
            BaseProduct product = (BaseProduct) item;
            if (product.productName.equals(productName)) {
                String orderId = purchase.c.optString("orderId");
                if (TextUtils.isEmpty(orderId)) {
                    orderId = null;
                }
                product.updatePurchaseState(purchase.b(), orderId, true);
                break;
            }
        }
        BillingState.publish();
    }
}
