package sands.mapCoordinates.android.fragments

import app.billing3.PurchaseFragment
import billing.product.BaseProduct

/**
 * The shop screen: PurchaseFragment made concrete. A one-time product picked on the screen is
 * bought through Play's billing flow (no subscription offer).
 */
class ShopFragment : PurchaseFragment() {
    override fun onPurchase(product: BaseProduct) {
        launchBillingFlow(product, "")
    }
}
