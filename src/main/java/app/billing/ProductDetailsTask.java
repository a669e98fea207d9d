/*
 * Copies store product details onto matching entries of BillingState.pendingPurchases, then counts
 * itself as one finished query. For each h3.j_2 in productList it looks for the first pending
 * BaseProduct for which u7.k.a holds between its productName and details.c. It fills in an empty
 * title or description, then sets either a subscription phase map or a single price. After the
 * loop it calls BillingState.publish and raises the repository's setupRetryCount, and when that
 * reaches queryCount it gives BillingRepository.statusData the value TRUE. The body has no
 * suspension point, so one call runs it to the end.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.K_2;

import g7.A_2;

import h7.C_2;
import h7.p_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import billing.product.BaseProduct;
import app.billing2.SubscriptionProduct;
import t7.n_2;

public final class ProductDetailsTask extends m7.SuspendLambda implements n_2 {
    public final ArrayList productList;
    public final BillingRepository repository;

    public ProductDetailsTask(BillingRepository repository, ArrayList productList, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.productList = productList;
        this.repository = repository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ArrayList productList = this.productList;
        return new ProductDetailsTask(this.repository, productList, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh task for this call's continuation and runs its body at once, returning
        // A_2.a whatever the body returns.
        ProductDetailsTask productDetailsTask = (ProductDetailsTask) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = A_2.a;
        productDetailsTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        String price;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w7.a_2.J(result);
        K_2 liveEvent = BillingState.liveEvent;
        // Details with no matching pending product are skipped, and an empty productList still
        // reaches publish and the count below.
        Iterator it = this.productList.iterator();
        while (it.hasNext()) {
            h3.j_2 details = (h3.j_2) it.next();
            Iterator it2 = BillingState.pendingPurchases.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
                // Only the first pending product that passes is updated, so a second pending entry
                // with the same name is left untouched.
                if (u7.k.a(((BaseProduct) match).productName, details.c)) {
                    break;
                }
            }
            BaseProduct baseProduct = (BaseProduct) match;
            if (baseProduct != null) {
                // The greedy pattern cuts from the first " (" to the last ")", so "Gold (x) Pack
                // (y)" becomes "Gold".
                String title = details.e;
                u7.k.d(title, "getTitle(...)");
                // Removes the parenthesised part from the title.
                String cleanTitle = Pattern.compile(" \\(.*\\)").matcher(title).replaceAll("");
                u7.k.d(cleanTitle, "replaceAll(...)");
                // Title and description are filled only when empty, so values already set on the
                // product win over the store's text.
                if (baseProduct.title.length() == 0) {
                    baseProduct.title = cleanTitle;
                }
                String description = details.f;
                u7.k.d(description, "getDescription(...)");
                if (baseProduct.description.length() == 0) {
                    baseProduct.description = description;
                }
                ArrayList offers = details.i;
                // Subscription products with at least one offer get the phase map; every other
                // matched product, including a subscription with null or empty offers, gets a
                // single price instead.
                if ((baseProduct instanceof SubscriptionProduct) && offers != null && !offers.isEmpty()) {
                    // The map's capacity is never below 16, whatever C_2.K returns.
                    int capacity = C_2.K(p_2.Q(offers, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it3 = offers.iterator();
                    while (it3.hasNext()) {
                        // Only the first pricing phase of each offer is read; a repeated phase.b
                        // key keeps its first position in the map but takes the later offer's
                        // phase.a.
                        h3.h phase = (h3.h) ((h3.i_2) it3.next()).c.a.get(0);
                        linkedHashMap.put(phase.b, phase.a);
                    }
                    ((SubscriptionProduct) baseProduct).entries = linkedHashMap;
                } else {
                    h3.g_2 offer = details.a();
                    // Both a missing offer and a null offer.a give an empty price string.
                    if (offer == null || (price = offer.a) == null) {
                        price = "";
                    }
                    baseProduct.price = price;
                }
                // Every matched product keeps the raw details object, whichever branch ran.
                baseProduct.subscriptionDetails = details;
            }
        }
        // publish runs once per task, after all details have been applied.
        BillingState.publish();
        BillingRepository billingRepository = this.repository;
        // Each finished task adds one. With queryCount 2, the first task leaves 1, and the second
        // reaches 2 and sets statusData to TRUE. The comparison uses the int sum, while the field
        // stores it cast to byte.
        int finished = billingRepository.setupRetryCount + 1;
        billingRepository.setupRetryCount = (byte) finished;
        if (finished == billingRepository.queryCount) {
            BillingRepository.statusData.i(Boolean.TRUE);
        }
        return A_2.a;
    }
}
