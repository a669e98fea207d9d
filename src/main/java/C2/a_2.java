package C2;

/**
 * QueryPurchasesParams.Builder (kind 6 of an R8 merged builder class; the kind is unused here):
 * b = the product type ("inapp" or "subs").
 */
public final class a_2 {
    public final int kind;
    public String b;

    public a_2(int kind) {
        this.kind = kind;
    }
}
