/*
 * Owns the Play billing connection and reacts to its callbacks. connect starts the client. A
 * successful setup queries details for the four lists in ProductLists and then the purchases. Each
 * successful callback hands its data to a coroutine task on a fresh IO scope: purchase updates go
 * to PurchaseProcessor, consume results to PurchaseTokenTask and details to ProductDetailsTask.
 * Callbacks reporting -1 call connect again, and a lost service is retried through
 * BackoffRetryTask. playStoreBillingClient must be set before any method that uses it, or that
 * method throws the uninitialized-property exception.
 */
package app.billing;

import android.app.Activity;

import androidx.lifecycle.K_2;

import billing.product.BaseProduct;

import builders.FlowParamsBuilder;

import billingclient.BillingResponse;
import billingclient.ConsumeListener;
import billingclient.PlayBillingClient;
import billingclient.ProductDetailsListener;
import billingclient.ProductQuery;
import billingclient.PurchaseUpdateListener;
import billingclient.SetupListener;

import checks.Intrinsics;

import collections.CollectionUtils;

import playbilling.zzaf;

import common.CompanionHolder;

import constraint.DispatchLambda;

import context.ContextUtils;

import coroutines.CoroutineUtils;
import coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import queries.ProductDetailsQuery;

import scope.ContextScope;

import tasks.FtpSessionHolder;

import util.StringFormatter;

public final class BillingRepository implements SetupListener, PurchaseUpdateListener, ConsumeListener, ProductDetailsListener {

    /**
     * Static and volatile, so a value written from one thread is seen by the others.
     */
    public static volatile BillingRepository instance;
    /**
     * BillingViewModel obtains the repository through lock.getInstance(application).
     */
    public static final CompanionHolder lock = new CompanionHolder(21);
    /**
     * Exposed to observers as BillingViewModel.statusLiveData.
     */
    public static volatile K_2 statusData = new K_2();

    /**
     * Reset to 0 whenever setup succeeds.
     */
    public byte setupRetryCount;

    /**
     * Raised once per queryProductDetails call with a non-empty list and once per queryPurchases
     * call. A successful setup resets it to 0 before issuing up to five queries.
     */
    public byte queryCount;
    public PlayBillingClient playStoreBillingClient;

    /**
     * Each call builds a new scope with its own supervisor job on the IO dispatcher. Tasks
     * launched from different callbacks therefore share no parent job, and a failure in one leaves
     * the others running.
     */
    public static ContextScope createScope() {
        return CoroutineUtils.newScope(ContextUtils.combine(CoroutineUtils.supervisorJob(), Dispatchers.IO));
    }

    public final void connect() {
        PlayBillingClient client = this.playStoreBillingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        // Once the client is ready, repeated calls from the reconnect paths do nothing.
        if (client.isReady()) {
            return;
        }
        try {
            PlayBillingClient billingClient = this.playStoreBillingClient;
            if (billingClient != null) {
                // Passes this repository as the SetupListener for the outcome of the connection.
                billingClient.startConnection(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                throw null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            StringFormatter.log("IllegalStateException Failed to connect to billing client: ", e.getMessage(), "SSDBillingRepository");
        } catch (SecurityException e) {
            e.printStackTrace();
            StringFormatter.log("SecurityException Failed to connect to billing client: ", e.getMessage(), "SSDBillingRepository");
        }
    }

    public final void onBillingSetupFinished(BillingResponse billingResult) {
        int responseCode = billingResult.responseCode;
        // Any nonzero code only logs; no query runs and both counters keep their values.
        if (responseCode != 0) {
            StringFormatter.log("onBillingSetupFinished - ", billingResult.debugMessage, "SSDBillingRepository");
            return;
        }
        AtomicInteger queryState = BillingQueryLauncher.queryState;
        queryState.set(1);
        this.setupRetryCount = (byte) 0;
        this.queryCount = (byte) 0;
        ArrayList inAppProducts = ProductLists.inAppProductIds;
        // Each list goes out as its own query because queryProductDetails rejects a list that
        // mixes product types. Empty lists are skipped there.
        queryProductDetails(inAppProducts);
        ArrayList subscriptionProducts = ProductLists.subscriptionProductIds;
        queryProductDetails(subscriptionProducts);
        ArrayList augmentedProducts = ProductLists.augmentedProducts;
        // Augmented products are BaseProduct objects, so the ProductQuery in each productDetails
        // is extracted first. A product without productDetails aborts setup with the
        // uninitialized-property exception before this batch, the offers or the purchases are
        // queried.
        ArrayList augmentedQueries = new ArrayList(CollectionUtils.collectionSizeOrDefault(augmentedProducts, 10));
        Iterator it = augmentedProducts.iterator();
        while (it.hasNext()) {
            ProductQuery product = ((BaseProduct) it.next()).productDetails;
            if (product == null) {
                Intrinsics.throwUninitializedPropertyAccessException("product");
                throw null;
            }
            augmentedQueries.add(product);
        }
        queryProductDetails(augmentedQueries);
        ArrayList offerProducts = ProductLists.offerProducts;
        queryProductDetails(offerProducts);
        // Purchases are queried last, after every detail request has been handed off.
        queryPurchases();
    }

    public final void onConsumeResponse(BillingResponse billingResult, String purchaseToken) {
        int responseCode = billingResult.responseCode;
        // -1 only triggers a reconnect; the consume for this token is not resent here.
        if (responseCode == -1) {
            connect();
            return;
        }
        if (responseCode != 0) {
            StringFormatter.log("onConsumeResponse - ", billingResult.debugMessage, "SSDBillingRepository");
            return;
        }
        // On success the token is handed to PurchaseTokenTask on a fresh IO scope.
        CoroutineUtils.launch(3, createScope(), null, new PurchaseTokenTask(purchaseToken, null));
    }

    public final void onProductDetailsResponse(BillingResponse billingResult, ArrayList productDetailsList) {
        int responseCode = billingResult.responseCode;
        if (responseCode != 0) {
            StringFormatter.log("onProductDetailsResponse - ", billingResult.debugMessage, "SSDBillingRepository");
            return;
        }
        // Details are handled off the callback in ProductDetailsTask, which also receives this
        // repository.
        CoroutineUtils.launch(3, createScope(), null, new ProductDetailsTask(this, productDetailsList, null));
    }

    public final void onPurchasesUpdated(BillingResponse billingResult, List list) {
        int responseCode = billingResult.responseCode;
        // -1 reconnects. 0 with a non-null list processes the purchases, and 0 with a null list
        // does nothing. 7 ignores the list and re-queries purchases. Any other code is only
        // logged.
        if (responseCode != -1) {
            if (responseCode != 0) {
                if (responseCode != 7) {
                    StringFormatter.log("onPurchasesUpdated - ", billingResult.debugMessage, "SSDBillingRepository");
                    return;
                } else {
                    queryPurchases();
                    return;
                }
            }
            if (list != null) {
                // Verification, acknowledgement and consumption of the whole list happen in
                // PurchaseProcessor.
                CoroutineUtils.launch(3, createScope(), null, new PurchaseProcessor(list, this, null));
                return;
            }
            return;
        }
        connect();
    }

    public final void queryProductDetails(ArrayList productList) {
        // Empty lists return before queryCount changes.
        if (productList.isEmpty()) {
            return;
        }
        this.queryCount++;
        FtpSessionHolder paramsBuilder = new FtpSessionHolder();
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        HashSet productTypes = new HashSet();
        Iterator it = productList.iterator();
        while (it.hasNext()) {
            ProductQuery product = (ProductQuery) it.next();
            // Types are collected with play_pass_subs left out. For example, two inapp items and
            // one play_pass_subs give the set {inapp} and pass, while one inapp and one subs give
            // two types and throw.
            if (!"play_pass_subs".equals(product.productType)) {
                productTypes.add(product.productType);
            }
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        paramsBuilder.productList = zzaf.zzj(productList);
        ProductDetailsQuery query = new ProductDetailsQuery(paramsBuilder);
        AtomicInteger queryState = BillingQueryLauncher.queryState;
        PlayBillingClient client = this.playStoreBillingClient;
        if (client != null) {
            // The query is not sent directly. It is wrapped in a DispatchLambda and passed, with
            // the client and this repository, to BillingQueryLauncher.queryPurchases.
            BillingQueryLauncher.queryPurchases(client, this, new DispatchLambda(7, this, query));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
    }

    public final void queryPurchases() {
        this.queryCount++;
        AtomicInteger queryState = BillingQueryLauncher.queryState;
        PlayBillingClient client = this.playStoreBillingClient;
        if (client != null) {
            // Uses the same launcher as product queries, but with ProductRefreshAction kind 1 as
            // the action.
            BillingQueryLauncher.queryPurchases(client, this, new ProductRefreshAction(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
    }

    /**
     * A lost connection is retried with backoff (BackoffRetryTask), which reconnects through
     * ProductRefreshAction kind 0.
     */
    public final void onBillingServiceDisconnected() {
        BackoffRetryTask retryTask = new BackoffRetryTask(new ProductRefreshAction(this, 0));
        // The retry runs in its own IO scope, so this callback returns without waiting for it.
        CoroutineUtils.launch(3, createScope(), null, (scope, continuation) -> retryTask.run((kotlin.coroutines.Continuation) continuation));
    }

    /** Opens the Play purchase screen; a nonzero answer is only logged. */
    public final void launchBillingFlow(Activity activity, FlowParamsBuilder params) {
        PlayBillingClient client = this.playStoreBillingClient;
        if (client == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
            throw null;
        }
        h3.e_2 billingResult = client.launchBillingFlow(activity, params);
        if (billingResult.responseCode != 0) {
            StringFormatter.log("launchBillingFlow - ", billingResult.debugMessage, "SSDBillingRepository");
        }
    }
}
