package billingclient;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase from the real client (com.android.billingclient.api.Purchase) under the shrunk
 * members the copies read: a = original JSON, b = signature, c = the parsed JSON; a() = product
 * ids, b() = purchase token.
 */
public final class Purchase {
    public final com.android.billingclient.api.Purchase real;
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(com.android.billingclient.api.Purchase real) {
        this.real = real;
        this.a = real.getOriginalJson();
        this.b = real.getSignature();
        JSONObject json;
        try {
            json = new JSONObject(this.a);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        this.c = json;
    }

    public List<String> a() {
        return real.getProducts();
    }

    public String b() {
        return real.getPurchaseToken();
    }

    public String getOrderId() {
        return real.getOrderId();
    }

    /** The real client's purchases under this adapter; null stays null. */
    public static ArrayList<Purchase> wrapAll(List<com.android.billingclient.api.Purchase> purchases) {
        if (purchases == null) {
            return null;
        }
        ArrayList<Purchase> wrapped = new ArrayList<>(purchases.size());
        for (com.android.billingclient.api.Purchase purchase : purchases) {
            wrapped.add(new Purchase(purchase));
        }
        return wrapped;
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
