/*
 * Shows purchasable products on a premium screen and turns clicks on them into Play billing flows.
 * A BillingViewModel taken from the host activity supplies the repository, and in onViewCreated
 * the fragment registers handlers on the view model's product and status data, tied to the view
 * lifecycle. Click handlers find products by name in the mutable products list. For subscriptions,
 * the chosen BillingPeriod becomes a lowercase period string that picks an offer by base plan id.
 * launchBillingFlow then builds product params and update settings and launches the flow through
 * the repository once a purchase query calls back.
 */
package app.billing3

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.work.B_2

import playbilling.zzx

import app.billing.BillingViewModel
import app.billing.BillingQueryLauncher

import app.billing2.SubscriptionProduct
import billing.product.BaseProduct
import billing.product.TimestampHolder
import app.billing.BillingState
import app.provider.AppSettings

import app.premium.PremiumFragment

import builders.FlowParamsBuilder
import builders.ValueHolder
import flow.UpdateSettings
import solver.linear.SvgLoader
import products.BillingPeriod
import shared.SharedViewModel
import store.ProductParams
import store.UpdateParams
import strings.TextMatch
import util.ArrayUtils
import viewmodels.ViewModelLazies

import java.util.ArrayList

abstract class PurchaseFragment : PremiumFragment() {
    /**
     * The store, creation extras and factory all come from the host activity, so this is the
     * activity's view model rather than one owned by this fragment; a lazy defers the owner
     * lookup.
     */
    private val viewModel = run {
        val ownerProducer = { requireHostActivity() }
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        ViewModelLazies.create(
            this,
            BillingViewModel::class,
            { owner.value.viewModelStore },
            { owner.value.defaultViewModelCreationExtras },
            { owner.value.defaultViewModelProviderFactory }
        )
    }

    /**
     * Does nothing by default; onPurchaseClicked passes the matched product here, so subclasses
     * decide what a one-time purchase does.
     */
    open fun onPurchase(product: BaseProduct) { }

    /**
     * offerToken is compared with each offer's basePlanId, so callers pass a period string such as
     * "p1m" or an empty string. A product with no subscriptionDetails shows a toast and returns
     * before any billing call.
     */
    fun launchBillingFlow(aso: BaseProduct, offerToken: String) {
        val billingViewModel = viewModel.value as BillingViewModel
        val activity = requireHostActivity()

        val repository = billingViewModel.repository
        val productDetail = aso.subscriptionDetails
            ?: return Toast.makeText(requireContextActivity(), "Failed to make purchase!", Toast.LENGTH_LONG).show() as Unit
        // If no offer's base plan id matches, the token becomes an empty string rather than null.
        val selectedOfferToken = productDetail.offers?.find { TextMatch.matches(it.basePlanId, offerToken, false) }?.offerToken ?: ""

        // Product details go in first and the offer token in second, and the two checks below are
        // given messages that require each of them.
        val productParams = ValueHolder(12, false).apply {
            first = productDetail
            if (productDetail.defaultOffer() != null) {
                second = productDetail.defaultOffer().offerToken
            }
            second = selectedOfferToken
        }
        zzx.zzc(productParams.first, "ProductDetails is required for constructing ProductDetailsParams.")
        zzx.zzc(productParams.second, "offerToken is required for constructing ProductDetailsParams.")
        val productDetailsParamsList = listOf(ProductParams(productParams));

        run {
            val builder = FlowParamsBuilder()
            val billingFlowParamsBuilder = UpdateSettings()
            billingFlowParamsBuilder.mode = 0
            billingFlowParamsBuilder.enabled = true
            builder.updateSettings = billingFlowParamsBuilder
            builder.productParamsList = ArrayList(productDetailsParamsList);

            // A non-empty order id replaces the default update settings (mode 0, enabled) with
            // settings that carry that id as the old token and mode 5.
            if (aso.orderId.isNotEmpty()) {
                val oldToken = aso.orderId
                val hasOldToken: Boolean = !TextUtils.isEmpty(oldToken) || !TextUtils.isEmpty(null)
                val isEmpty: Boolean = TextUtils.isEmpty(null)

                if (hasOldToken && !isEmpty) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                if (!hasOldToken && isEmpty) {
                    throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                }

                val builder1 = UpdateParams()
                builder1.oldToken = oldToken
                builder1.mode = 5;

                val billingFlowParamsBuilder1 = UpdateSettings();
                billingFlowParamsBuilder1.oldToken = builder1.oldToken;
                billingFlowParamsBuilder1.mode = builder1.mode
                builder.updateSettings = billingFlowParamsBuilder1;
            }

            BillingQueryLauncher.counter

            // The flow is launched inside the queryPurchases callback, using the activity captured
            // when this method began.
            BillingQueryLauncher.queryPurchases(repository.playStoreBillingClient, repository) {
                repository.launchBillingFlow(activity, builder)
            }
        }
    }

    /**
     * Example: ONE_YEAR sets "p1y", which launchBillingFlow matches against each offer's base plan
     * id. Unlisted periods give "". Products that are not subscriptions launch with "". Unknown
     * ids do nothing.
     */
    final override fun onSubscribeClicked(productItemId: String, selectedBillingPeriod: BillingPeriod) {
        super.onSubscribeClicked(productItemId, selectedBillingPeriod)

        val aso1 = products.find { it.productName == productItemId }
        aso1?.let { aso: BaseProduct ->
            if (aso is SubscriptionProduct) {
                aso.selectedBillingPeriod = when(selectedBillingPeriod) {
                    BillingPeriod.ONE_MONTH -> "p1m"
                    BillingPeriod.ONE_YEAR -> "p1y"
                    BillingPeriod.ONE_WEEK -> "p1w"
                    BillingPeriod.FOUR_WEEKS -> "p4w"
                    BillingPeriod.TWO_MONTH -> "p2m"
                    BillingPeriod.THREE_MONTH -> "p3m"
                    BillingPeriod.FOUR_MONTH -> "p4m"
                    BillingPeriod.EIGHT_MONTH -> "p8m"
                    BillingPeriod.SIX_MONTH -> "p6m"
                    else -> ""
                }

                launchBillingFlow(aso, aso.selectedBillingPeriod)
            }
            else
                launchBillingFlow(aso, "")
        }
    }

    /**
     * A product id that is not in products is ignored without any message.
     */
    final override fun onPurchaseClicked(productItemId: String) {
        products.find { it.productName == productItemId }?.let { aso -> onPurchase(aso) }
    }

    /**
     * Both handlers are bound to viewLifecycleOwner. ProductListHandler is given 0 for the product
     * list and 1 for the status value.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        (viewModel.value as BillingViewModel).products.e(viewLifecycleOwner) { items: List<BaseProduct> ->
            ProductListHandler(this, 0).invoke(items)
        }

        (viewModel.value as BillingViewModel).statusLiveData.e(viewLifecycleOwner) { status: Boolean? ->
            ProductListHandler(this, 1).invoke(status)
        }
    }

    /**
     * Starts a timed product's free 24 hours: the start time goes where its trial check reads it
     * (the product and the "24h_<id>" setting), and the shop is refreshed. After 24 hours the
     * check (ProductKeys.isRecentlyPurchased) locks the feature again.
     */
    fun startFreeTrial(productItemId: String) {
        // Returns silently when the id is unknown or the product is not a TimestampHolder.
        val product = products.find { it.productName == productItemId } as? TimestampHolder ?: return
        val now = System.currentTimeMillis()
        product.time = now
        // The same timestamp goes to the product and to the setting, so both places agree on when
        // the trial started.
        AppSettings.writeLong("24h_$productItemId", now)
        BillingState.publish()
    }

    /**
     * The dialog text starts with "Order ID: ", followed by the product's purchase token when the
     * product is found. An unknown id gives "Order ID: " plus two line breaks.
     */
    final override fun onHelpClicked(productItemId: String) {
        val aso = products.find { it.productName == productItemId }
        B_2.G(
            this,
            "Product help",
            (if (aso != null) ArrayUtils.concat("Order ID: ", aso.purchaseToken) else "Order ID: ") + "\n\n"
        )
    }

    /**
     * Resolves SharedViewModel against the host activity's store, the same store that billingLazy
     * uses below.
     */
    @JvmField val sharedViewModels = SvgLoader(SharedViewModel::class) { requireHostActivity().viewModelStore }
    @JvmField val billingLazy = run {
        val ownerProducer = { requireHostActivity() }
        lazy(LazyThreadSafetyMode.NONE) {
            // Pairs the activity's store with this fragment's default factory. Nothing is created
            // until the lazy is first read.
            ViewModelProvider(ownerProducer().viewModelStore, defaultViewModelProviderFactory)[SharedViewModel::class.java]
        }
    }

    /**
     * Starts empty, so every click handler and startFreeTrial find nothing until the list is
     * filled.
     */
    @JvmField var products: MutableList<BaseProduct> = ArrayList()

}
