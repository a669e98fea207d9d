package builders;

/**
 * BillingFlowParams.ProductDetailsParams.Builder (an R8 merged holder class; the constructor's
 * arguments are its kind and a flag, both unused): first = the product details (store.SubscriptionDetails),
 * second = the offer token.
 */
public final class ValueHolder {
    public final int kind;
    public Object first;
    public Object second;

    public ValueHolder(int kind, boolean flag) {
        this.kind = kind;
    }
}
