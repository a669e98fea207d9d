package sands.mapCoordinates.android.fragments

import android.os.Bundle
import ads.RewardedManager
import app.billing3.PurchaseFragment
import billing.product.BaseProduct

/**
 * The shop screen: PurchaseFragment made concrete. A one-time product picked on the screen is
 * bought through Play's billing flow (no subscription offer).
 */
class ShopFragment : PurchaseFragment() {
    /** The shop's rewarded ad (for the free 24 hours), loaded while the shop is open. */
    var rewardedManager: RewardedManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rewardedManager = RewardedManager(requireActivity(), this)
        // The products the shop is opened for (none without them) are marked in its list.
        sharedViewModels.value.ids = arguments?.getStringArray("productSuggestionList")
    }

    override fun onPurchase(product: BaseProduct) {
        launchBillingFlow(product, "")
    }

    /**
     * A card's free-24h button: the rewarded ad shows, and once its reward is earned the product's
     * free 24 hours start. Nothing happens while no ad is loaded.
     */
    override fun onSkuSelected(sku: String) {
        rewardedManager?.rewardedAd?.show(requireActivity()) { startFreeTrial(sku) }
    }
}
