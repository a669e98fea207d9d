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
import androidx.navigation.fragment.findNavController
import products.BillingPeriod

/**
 * The shop screen's host: a ComposeView showing SubscriptionScreens.showSubscriptionScreen over
 * the fragment's SubscriptionViewModel. A product picked on the screen comes back through the view
 * model's onProductSelected: with a billing period it is a subscription (onSubscribeClicked),
 * without one a one-time purchase (onPurchaseClicked). Subclasses (PurchaseFragment) do the
 * buying; the link actions do nothing unless a subclass overrides them.
 */
abstract class PremiumFragment : fragment.HostFragment() {
    val subscriptionViewModel: SubscriptionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[SubscriptionViewModel::class.java]
    }

    fun requireHostActivity(): FragmentActivity = requireActivity()

    fun requireContextActivity(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                SubscriptionScreens.showSubscriptionScreen(
                    subscriptionViewModel,
                    { _: Any? -> onContactUsClicked() },
                    { _: Any? -> onPrivacyPolicyClicked() },
                    { _: Any? -> onEulaClicked() },
                    findNavController(),
                    runtime.Composer.of(currentComposer),
                    0
                )
            }
        }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        subscriptionViewModel.onProductSelected = functions.Callback2 { name, period ->
            if (period is BillingPeriod && period != BillingPeriod.NONE) {
                onSubscribeClicked(name as String, period)
            } else {
                onPurchaseClicked(name as String)
            }
            Unit
        }
    }

    open fun onSubscribeClicked(productItemId: String, selectedBillingPeriod: BillingPeriod) {}

    open fun onPurchaseClicked(productItemId: String) {}

    open fun onHelpClicked(productItemId: String) {}

    /** A product id picked from the shop's list; nothing unless a subclass handles it. */
    open fun onSkuSelected(sku: String) {}

    /** A product id whose free 24 hours are asked for; nothing unless a subclass starts them. */
    open fun onSkuActivated(sku: String) {}

    open fun onContactUsClicked() {}

    open fun onPrivacyPolicyClicked() {}

    open fun onEulaClicked() {}
}
