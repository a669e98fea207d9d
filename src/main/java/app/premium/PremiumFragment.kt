package app.premium

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import products.BillingPeriod

/**
 * The shop screen's host: a ComposeView showing SubscriptionScreens.showSubscriptionScreen over
 * the fragment's SubscriptionViewModel. A product picked on the screen comes back through the view
 * model's onProductSelected: with a billing period it is a subscription (onSubscribeClicked),
 * without one a one-time purchase (onPurchaseClicked). Subclasses (PurchaseFragment) do the
 * buying; ShopFragment starts the free 24 hours.
 */
abstract class PremiumFragment : fragment.HostFragment() {
    /**
     * The screen's view model, read by the Compose content (ContentLambda kind 0) as a Lazy. Not
     * named viewModel: PurchaseFragment keeps a private viewModel of its own (the BillingViewModel).
     */
    @JvmField
    val viewModelLazy: Lazy<SubscriptionViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    val subscriptionViewModel: SubscriptionViewModel by viewModelLazy

    fun requireHostActivity(): FragmentActivity = requireActivity()

    fun requireContextActivity(): Context = requireContext()

    /**
     * The shop screen with the product cards' buttons joined to this fragment (ContentLambda kind 0):
     * free 24 h (onSkuSelected), Cancel (the store's subscription page) and info (onSkuActivated).
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = ContentLambda(this, 0)
        return ComposeView(requireContext()).apply {
            setContent { content.invoke(currentComposer, 0) }
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        subscriptionViewModel.onProductSelected = functions.Callback2 { name, period ->
            if (period is BillingPeriod) {
                onProductItemClick(name as String, period)
            } else {
                onPurchaseClicked(name as String)
            }
            Unit
        }
    }

    /**
     * A product card's buy button: with a billing period it is a subscription (onSubscribeClicked),
     * without one a one-time purchase (onPurchaseClicked).
     */
    fun onProductItemClick(productItemId: String, period: BillingPeriod) {
        if (period != BillingPeriod.NONE) {
            onSubscribeClicked(productItemId, period)
        } else {
            onPurchaseClicked(productItemId)
        }
    }

    /** A card's free-24h button: asks for the product's free 24 hours (onSkuSelected). */
    fun onProductItemFree24hClick(productItemId: String) {
        onSkuSelected(productItemId)
    }

    /**
     * An owned subscription's Cancel button: opens the store's subscription page for the product;
     * when no app can open it, the cancel-failed dialog is shown.
     */
    fun onCancelSubscriptionClick(productItemId: String) {
        val context = requireContextActivity()
        val uri = android.net.Uri.parse(
            "https://play.google.com/store/account/subscriptions?sku=" + android.net.Uri.encode(productItemId) +
                "&package=" + android.net.Uri.encode(context.packageName)
        )
        try {
            startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, uri))
        } catch (e: android.content.ActivityNotFoundException) {
            subscriptionViewModel.showCancelFailedDialog.value = true
        }
    }

    /** An owned product's info icon: the order-id / help dialog (onSkuActivated). */
    fun onRefundClick(productItemId: String) {
        onSkuActivated(productItemId)
    }

    open fun onSubscribeClicked(productItemId: String, selectedBillingPeriod: BillingPeriod) {}

    open fun onPurchaseClicked(productItemId: String) {}

    open fun onHelpClicked(productItemId: String) {}

    /** A product id whose free 24 hours are asked for; nothing unless a subclass starts them. */
    open fun onSkuSelected(sku: String) {}

    /** An owned product's info: its order id (onHelpClicked). */
    open fun onSkuActivated(sku: String) {
        onHelpClicked(sku)
    }
}
