package h3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import billingclient.AcknowledgeResultListener;
import billingclient.ConsumeListener;
import billingclient.ProductDetailsListener;
import billingclient.Purchase;
import billingclient.PurchaseUpdateListener;
import billingclient.SetupListener;

import builders.FlowParamsBuilder;

import playbilling.zzb;

import queries.ProductDetailsQuery;

/**
 * The Play Billing client (com.android.billingclient.api.BillingClient, built with the app's
 * purchases listener and pending purchases enabled) under its shrunk name, the fullest of its
 * names (billingclient.PlayBillingClient extends it). It keeps the members that the copies of the
 * client's internals read: a()/isReady(), b()/startConnection(), the logger (f, logger,
 * billingLogger), the feature flags read at setup (i = subscriptions, purchasesSupported,
 * productDetailsSupported), runAsync (the library's "run on the background executor with a
 * timeout"), the callback handler and the result for the current connection state.
 * The client is the billing stand-in in stubs/ (no Play Store here): it lists the catalogue's
 * products and reports nothing purchased.
 */
public class a_2 {
    public final BillingClient client;
    public final workdata.BillingLogger billingLogger = new workdata.BillingLogger();
    public final billinglog.BillingLogger logger = billingLogger;
    public final analytics.BillingLogger f = billingLogger;
    /** Subscriptions are supported (read when setup succeeds). */
    public volatile boolean i;
    /** Acknowledging purchases is supported (read when setup succeeds). */
    public volatile boolean purchasesSupported;
    /** ProductDetails queries are supported (read when setup succeeds). */
    public volatile boolean productDetailsSupported;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "PlayBillingLibrary");
        thread.setDaemon(true);
        return thread;
    });

    public a_2(Context context, PurchaseUpdateListener listener) {
        this.client = BillingClient.newBuilder(context)
                .setListener((result, purchases) -> listener.onPurchasesUpdated(e_2.of(result), Purchase.wrapAll(purchases)))
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    /** isReady */
    public final boolean a() {
        return client.isReady();
    }

    public final boolean isReady() {
        return client.isReady();
    }

    /** startConnection */
    public final void b(SetupListener listener) {
        startConnection(listener);
    }

    public final void startConnection(SetupListener listener) {
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                if (result.getResponseCode() == q_2.OK) {
                    readFeatures();
                }
                listener.onBillingSetupFinished(e_2.of(result));
            }

            @Override
            public void onBillingServiceDisconnected() {
                listener.onBillingServiceDisconnected();
            }
        });
    }

    private void readFeatures() {
        i = client.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == q_2.OK;
        productDetailsSupported = client.isFeatureSupported(BillingClient.FeatureType.PRODUCT_DETAILS).getResponseCode() == q_2.OK;
        purchasesSupported = true;
    }

    /**
     * Runs the task on the client's background thread. If it has not finished by 95% of the
     * timeout it is cancelled and onTimeout runs on the handler. Null when the task could not be
     * started.
     */
    public final Future runAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        try {
            Future future = executor.submit(task);
            callbackHandler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzk("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    public final Future executeAsync(Callable task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        return runAsync(task, timeoutMillis, onTimeout, callbackHandler);
    }

    public final Future executeWithTimeout(Callable task, long timeoutMillis, Runnable onTimeout, Handler callbackHandler) {
        return runAsync(task, timeoutMillis, onTimeout, callbackHandler);
    }

    public final Handler callbackHandler() {
        return handler;
    }

    public final Handler getHandler() {
        return handler;
    }

    /** Disconnected while the client is not connected, else an internal error. */
    public final playbilling.BillingResult connectionResult() {
        int state = client.getConnectionState();
        if (state == BillingClient.ConnectionState.DISCONNECTED || state == BillingClient.ConnectionState.CLOSED) {
            return q_2.j;
        }
        return q_2.n;
    }

    public final playbilling.BillingResult currentResult() {
        return connectionResult();
    }

    public final e_2 launchBillingFlow(Activity activity, FlowParamsBuilder params) {
        return e_2.of(client.launchBillingFlow(activity, params.build()));
    }

    public final void queryPurchases(d9.g_2 params, Consumer<l_2> callback) {
        client.queryPurchasesAsync(params.toReal(), (result, purchases) ->
                callback.accept(new l_2(e_2.of(result), Purchase.wrapAll(purchases))));
    }

    public final void acknowledge(String purchaseToken, AcknowledgeResultListener listener) {
        client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                result -> listener.onResult(e_2.of(result)));
    }

    public final void consume(String purchaseToken, ConsumeListener listener) {
        client.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(),
                (result, token) -> listener.onConsumeResponse(e_2.of(result), token));
    }

    public final void queryProductDetails(ProductDetailsQuery query, ProductDetailsListener listener) {
        client.queryProductDetailsAsync(query.toReal(), (result, details) -> {
            ArrayList<j_2> list = new ArrayList<>();
            if (details != null) {
                for (ProductDetails productDetails : details.getProductDetailsList()) {
                    list.add(new j_2(productDetails));
                }
            }
            listener.onProductDetailsResponse(e_2.of(result), list);
        });
    }
}
