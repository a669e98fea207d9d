package d9;

import com.android.billingclient.api.QueryPurchasesParams;

/** QueryPurchasesParams under its shrunk name, built from C2.a_2: productType = "inapp" or "subs". */
public final class g_2 {
    public final String productType;

    public g_2(C2.a_2 builder) {
        if (builder.b == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        this.productType = builder.b;
    }

    public QueryPurchasesParams toReal() {
        return QueryPurchasesParams.newBuilder().setProductType(productType).build();
    }
}
