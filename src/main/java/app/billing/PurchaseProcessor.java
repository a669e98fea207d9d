/*
 * Coroutine task that processes a batch of purchase updates for BillingRepository in four passes.
 * It first keeps only purchases whose RSA signature verifies against the public key in
 * BillingConfig. It then splits them by whether their first a() entry names a product in
 * ProductLists.augmentedProducts. Regular purchases not yet acknowledged are acknowledged; already
 * acknowledged ones update the matching BillingState.pendingPurchases entry, followed by one
 * BillingState.publish. Augmented purchases that match a CreditProduct are consumed, and failures
 * to start a consume go straight to the repository's onConsumeResponse. Any exception ends the
 * batch and is rethrown unchanged.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.lifecycle.K_2;

import analytics.BillingLogger;

import app.settings.AcknowledgeListener;

import billing.product.BaseProduct;
import billing.product.CreditProduct;

import billingclient.BillingResponse;
import billingclient.BillingResponses;
import billingclient.PlayBillingClient;

import callbacks.ConsumeTimeoutTask;

import checks.Intrinsics;

import collections.CollectionUtils;

import billingclient.Purchase;
import playbilling.zzb;

import common.CompanionHolder;

import app.util.BillingConfig;

import consume.ConsumeRequest;

import kotlin.coroutines.Continuation;

import functions.Callback2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m7.SuspendLambda;

import params.TokenParams;

import kotlin.ResultKt;

import kotlin.Unit;

import tasks.BillingTask;

import text.CharsetConstants;

import timeouts.TimeoutTask;

public final class PurchaseProcessor extends SuspendLambda implements Callback2 {
    /**
     * Supplies playStoreBillingClient, which must be initialized, and receives consume results.
     */
    public final BillingRepository $repository;
    /**
     * Each element is cast to Purchase; the list is only read.
     */
    public final List $purchases;

    public PurchaseProcessor(List list, BillingRepository billingRepository, Continuation continuation) {
        super(2, continuation);
        this.$purchases = list;
        this.$repository = billingRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh task with the same purchases and repository bound to the given
        // continuation, so each launch gets its own instance.
        return new PurchaseProcessor(this.$purchases, this.$repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates that instance and runs invokeSuspend straight through with Unit. Nothing in the
        // body suspends, so the whole batch completes within this call.
        PurchaseProcessor processor = (PurchaseProcessor) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        processor.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the coroutine was resumed with a failure, before any purchase is
            // touched.
            ResultKt.throwOnFailure(obj);
            ArrayList verifiedPurchases = new ArrayList();
            Iterator it = this.$purchases.iterator();
            BillingRepository billingRepository = this.$repository;
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                // Purchases whose purchaseState is 4 are skipped without verification or logging.
                // A missing state reads as 1, so that purchase is processed.
                if (purchase.c.optInt("purchaseState", 1) != 4) {
                    CompanionHolder companion = BillingRepository.lock;
                    String publicKey = BillingConfig.base64EncodedPublicKey;
                    // A null key throws for the whole batch, whereas a missing signature only
                    // drops one purchase.
                    if (publicKey == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("base64EncodedPublicKey");
                        throw null;
                    }
                    String originalJson = purchase.a;
                    String signatureData = purchase.b;
                    // Verify the purchase signature against the app's public key
                    boolean verified = false;
                    // Empty signed text (field a), an empty key or an empty signature (field b)
                    // fails just this purchase.
                    if (TextUtils.isEmpty(originalJson) || TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(signatureData)) {
                        Log.w("IABUtil/Security", "Purchase verification failed: missing data.");
                    } else {
                        PublicKey key;
                        try {
                            // The key is Base64-decoded with default flags as an X.509 encoded key
                            // and rebuilt for every purchase. A malformed key raises IOException,
                            // which ends the whole batch rather than just this purchase.
                            key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, 0)));
                        } catch (NoSuchAlgorithmException e) {
                            throw new RuntimeException(e);
                        } catch (InvalidKeySpecException e) {
                            String message = "Invalid key specification: ".concat(String.valueOf(e));
                            Log.w("IABUtil/Security", message);
                            throw new IOException(message);
                        }
                        byte[] signatureBytes = null;
                        try {
                            // Bad Base64 leaves signatureBytes null, so the purchase counts as
                            // unverified without an exception.
                            signatureBytes = Base64.decode(signatureData, 0);
                        } catch (IllegalArgumentException unused) {
                            Log.w("IABUtil/Security", "Base64 decoding failed.");
                        }
                        if (signatureBytes != null) {
                            try {
                                // SHA1withRSA is checked over the UTF-8 bytes of field a.
                                // InvalidKey and Signature exceptions only log and leave verified
                                // false, while a missing algorithm aborts the batch.
                                Signature signature = Signature.getInstance("SHA1withRSA");
                                signature.initVerify(key);
                                signature.update(originalJson.getBytes(CharsetConstants.UTF_8));
                                if (signature.verify(signatureBytes)) {
                                    verified = true;
                                } else {
                                    Log.w("IABUtil/Security", "Signature verification failed...");
                                }
                            } catch (NoSuchAlgorithmException e) {
                                throw new RuntimeException(e);
                            } catch (InvalidKeyException unused) {
                                Log.w("IABUtil/Security", "Invalid key specification.");
                            } catch (SignatureException unused) {
                                Log.w("IABUtil/Security", "Signature exception.");
                            }
                        }
                    }
                    // Unverified purchases are dropped here and take no part in acknowledgement,
                    // state updates or consumption.
                    if (verified) {
                        verifiedPurchases.add(purchase);
                    } else {
                        Log.e("SSDBillingRepository", "Invalid signature - purchase= " + purchase);
                    }
                }
            }
            ArrayList augmentedPurchases = new ArrayList();
            ArrayList regularPurchases = new ArrayList();
            // Example: if augmentedProducts holds a product named credits_10, a purchase whose
            // a().get(0) is credits_10 goes to augmentedPurchases, while one with premium goes to
            // regularPurchases.
            for (Object item : verifiedPurchases) {
                Purchase purchase = (Purchase) item;
                ArrayList augmentedProducts = ProductLists.augmentedProducts;
                ArrayList productNames = new ArrayList(CollectionUtils.collectionSizeOrDefault(augmentedProducts, 10));
                Iterator productIterator = augmentedProducts.iterator();
                while (productIterator.hasNext()) {
                    productNames.add(((BaseProduct) productIterator.next()).productName);
                }
                if (productNames.contains(purchase.a().get(0))) {
                    augmentedPurchases.add(item);
                } else {
                    regularPurchases.add(item);
                }
            }
            CompanionHolder companion = BillingRepository.lock;
            ArrayList acknowledgedPurchases = new ArrayList();
            Iterator regularIterator = regularPurchases.iterator();
            while (regularIterator.hasNext()) {
                Purchase purchase = (Purchase) regularIterator.next();
                // A missing acknowledged flag reads as true, so such purchases are treated as
                // already acknowledged and marked below.
                if (purchase.c.optBoolean("acknowledged", true)) {
                    acknowledgedPurchases.add(purchase);
                } else {
                    // Purchases acknowledged here are not added to acknowledgedPurchases, so their
                    // pending product is not updated in this run.
                    String token = purchase.b();
                    // A null token aborts the batch, including purchases not yet handled.
                    if (token == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    // TokenParams carries the token to acknowledge. The AcknowledgeListener gets
                    // every failure found here and is also handed to the async task and its
                    // timeout.
                    TokenParams acknowledgeParams = new TokenParams(5);
                    acknowledgeParams.token = token;
                    PlayBillingClient client = billingRepository.playStoreBillingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                        throw null;
                    }
                    AcknowledgeListener listener = new AcknowledgeListener(purchase, 10);
                    // Checks run in order: not ready, then empty token, then purchasesSupported
                    // false. Each logs a failure event via buildFailureEvent and hands the
                    // matching response to the listener instead of sending the request.
                    if (!client.isReady()) {
                        BillingLogger logger = client.logger;
                        BillingResponse response = BillingResponses.serviceDisconnected;
                        logger.log(BillingConfig.buildFailureEvent(2, 3, response));
                        listener.onResult(response);
                    } else if (TextUtils.isEmpty(acknowledgeParams.token)) {
                        zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                        BillingLogger logger = client.logger;
                        BillingResponse response = BillingResponses.invalidToken;
                        logger.log(BillingConfig.buildFailureEvent(26, 3, response));
                        listener.onResult(response);
                    } else if (!client.purchasesSupported) {
                        BillingLogger logger = client.logger;
                        BillingResponse response = BillingResponses.featureNotSupported;
                        logger.log(BillingConfig.buildFailureEvent(27, 3, response));
                        listener.onResult(response);
                    } else if (client.runAsync(new BillingTask(client, acknowledgeParams, listener, 2), 30000L, new TimeoutTask(28, client, listener), client.callbackHandler()) == null) {
                        BillingResponse result = client.connectionResult();
                        client.logger.log(BillingConfig.buildFailureEvent(25, 3, result));
                        listener.onResult(result);
                    }
                }
            }
            K_2 liveEvent = BillingState.liveEvent;
            Iterator acknowledgedIterator = acknowledgedPurchases.iterator();
            while (acknowledgedIterator.hasNext()) {
                Purchase purchase = (Purchase) acknowledgedIterator.next();
                // The first pending product whose productName equals a().get(0) wins. With no
                // match, the purchase causes no state change.
                Iterator stateIterator = BillingState.pendingPurchases.iterator();
                Object match;
                while (true) {
                    if (stateIterator.hasNext()) {
                        match = stateIterator.next();
                        if (Intrinsics.areEqual(((BaseProduct) match).productName, purchase.a().get(0))) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                BaseProduct baseProduct = (BaseProduct) match;
                if (baseProduct != null) {
                    String token = purchase.b();
                    // An empty orderId is passed as null, and true is passed for every
                    // acknowledged purchase.
                    String orderId = purchase.c.optString("orderId");
                    if (TextUtils.isEmpty(orderId)) {
                        orderId = null;
                    }
                    baseProduct.updatePurchaseState(token, orderId, true);
                }
            }
            // publish runs once after all updates, even when nothing matched, and before any
            // consume starts.
            BillingState.publish();
            Iterator augmentedIterator = augmentedPurchases.iterator();
            while (augmentedIterator.hasNext()) {
                Purchase purchase = (Purchase) augmentedIterator.next();
                Iterator stateIterator = BillingState.pendingPurchases.iterator();
                Object match;
                while (true) {
                    if (stateIterator.hasNext()) {
                        match = stateIterator.next();
                        if (Intrinsics.areEqual(((BaseProduct) match).productName, purchase.a().get(0))) {
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                BaseProduct baseProduct = (BaseProduct) match;
                // Only pending CreditProduct matches are consumed; other augmented purchases are
                // left untouched.
                if (baseProduct != null && (baseProduct instanceof CreditProduct)) {
                    CreditProduct creditProduct = (CreditProduct) baseProduct;
                    String token = purchase.b();
                    // The label is set to the purchase token before consuming, so it stays set
                    // whatever the consume result.
                    creditProduct.label = token;
                    String consumeToken = purchase.b();
                    ConsumeRequest consumeRequest = new ConsumeRequest();
                    consumeRequest.purchaseToken = consumeToken;
                    PlayBillingClient client = billingRepository.playStoreBillingClient;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playStoreBillingClient");
                        throw null;
                    }
                    // If the client is not ready, or runAsync returns null for the consume task
                    // with its 30000 ms ConsumeTimeoutTask, the failure is logged and passed to
                    // onConsumeResponse with the token. The repository is also the listener given
                    // to the consume task.
                    if (!client.isReady()) {
                        BillingLogger logger = client.logger;
                        BillingResponse response = BillingResponses.serviceDisconnected;
                        logger.log(BillingConfig.buildFailureEvent(2, 4, response));
                        billingRepository.onConsumeResponse(response, consumeRequest.purchaseToken);
                    } else if (client.runAsync(new BillingTask(client, consumeRequest, billingRepository, 5), 30000L, new ConsumeTimeoutTask(client, billingRepository, consumeRequest, 13), client.callbackHandler()) == null) {
                        BillingResponse result = client.connectionResult();
                        client.logger.log(BillingConfig.buildFailureEvent(25, 4, result));
                        billingRepository.onConsumeResponse(result, consumeRequest.purchaseToken);
                    }
                }
            }
            // Unit is returned even when some acknowledgements or consumes failed; those failures
            // reach their listeners, not the caller.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // An exception before the last pass leaves the later purchases in the batch
            // unprocessed.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
