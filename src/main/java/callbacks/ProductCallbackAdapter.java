package callbacks;

import java.util.concurrent.Callable;

import C2.a_2;
import d9.g_2;

/**
 * The background task of the billing client's purchases query (kind 3): asks the client
 * (h3.a_2) for the purchases of productType and hands the answer to the holder.
 */
public final class ProductCallbackAdapter implements Callable<Object> {
    public final Object client;
    public final Object productType;
    public final Object holder;
    public final int kind;

    public ProductCallbackAdapter(Object client, Object productType, Object holder, int kind) {
        this.client = client;
        this.productType = productType;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        a_2 builder = new a_2(6);
        builder.b = (String) productType;
        final FtpSessionHolder resultHolder = (FtpSessionHolder) holder;
        ((h3.a_2) client).queryPurchases(new g_2(builder), purchasesResult ->
                resultHolder.deliver(purchasesResult.a, purchasesResult.b));
        return null;
    }
}
