/*
 * Records a purchase token against the completed credit product it belongs to. It scans
 * BillingState.completedPurchases for the first CreditProduct whose label and the token pass
 * u7.k.a, and does nothing when none does. For a match it requires
 * BillingConfig.localProductDetails to be set. It then splits the token into four pieces, stores
 * them through AppSettings.writeString under keys built from the product's prefix, saves the token
 * on the product and adds its creditAmount. The body has no suspension point and runs to the end
 * in one call.
 */
package app.billing;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.K_2;

import g7.A_2;

import java.util.Iterator;

import app.util.BillingConfig;
import app.billing3.ProductKeys;
import billing.product.CreditProduct;
import app.provider.AppSettings;
import t7.n_2;

public final class PurchaseTokenTask extends m7.SuspendLambda implements n_2 {
    public final String purchaseToken;

    public PurchaseTokenTask(String purchaseToken, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.purchaseToken = purchaseToken;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PurchaseTokenTask(this.purchaseToken, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PurchaseTokenTask purchaseTokenTask = (PurchaseTokenTask) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        Object unit = A_2.a;
        purchaseTokenTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object match;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        w7.a_2.J(result);
        K_2 liveEvent = BillingState.liveEvent;
        String purchaseToken = this.purchaseToken;
        u7.k.e(purchaseToken, "purchaseToken");
        Iterator it = BillingState.completedPurchases.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (u7.k.a(((CreditProduct) match).label, purchaseToken)) {
                break;
            }
        }
        CreditProduct creditProduct = (CreditProduct) match;
        if (creditProduct != null) {
            // If localProductDetails is unset, the method ends here with a throw, before anything
            // is written or credited.
            if (BillingConfig.localProductDetails == null) {
                u7.k.j("localProductDetails");
                throw null;
            }
            String prefix = creditProduct.prefix;
            u7.k.e(prefix, "prefixName");
            // The token is split into four parts, each stored under the product's prefix.
            String firstPart = purchaseToken.substring(0, 20);
            u7.k.d(firstPart, "substring(...)");
            String secondPart = purchaseToken.substring(20, 60);
            u7.k.d(secondPart, "substring(...)");
            String thirdPart = purchaseToken.substring(60, 80);
            u7.k.d(thirdPart, "substring(...)");
            String lastPart = purchaseToken.substring(80);
            u7.k.d(lastPart, "substring(...)");
            AppSettings mSettings = ProductKeys.getSubscriptionInfo();
            // The key letters do not follow piece order: m takes the third piece, n the second, o
            // the first and p the rest, so joining the values under o, n, m and p in that order
            // gives back the token.
            String mKey = prefix.concat("m");
            mSettings.getClass();
            AppSettings.writeString(mKey, thirdPart);
            AppSettings nSettings = ProductKeys.getSubscriptionInfo();
            String nKey = prefix.concat("n");
            nSettings.getClass();
            AppSettings.writeString(nKey, secondPart);
            AppSettings oSettings = ProductKeys.getSubscriptionInfo();
            String oKey = prefix.concat("o");
            oSettings.getClass();
            AppSettings.writeString(oKey, firstPart);
            AppSettings pSettings = ProductKeys.getSubscriptionInfo();
            String pKey = prefix.concat("p");
            pSettings.getClass();
            AppSettings.writeString(pKey, lastPart);
            // Credits are added only after all four writes, and each call with a matching token
            // adds creditAmount again.
            creditProduct.purchaseToken2 = purchaseToken;
            creditProduct.addCredits(creditProduct.creditAmount);
        }
        return A_2.a;
    }
}
