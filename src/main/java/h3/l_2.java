package h3;

import java.util.List;

/** The billing client's PurchasesResult under its shrunk name: a = result, b = purchases. */
public final class l_2 {
    public final e_2 a;
    public final List<billingclient.Purchase> b;

    public l_2(e_2 result, List<billingclient.Purchase> purchases) {
        this.a = result;
        this.b = purchases;
    }
}
