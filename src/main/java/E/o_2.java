package E;

/**
 * LazyListScope.item's content type for a single item (count items, kind 3 = no content type
 * given): every index has the null type.
 */
public final class o_2 implements t7.k {
    public final int count;
    public final int kind;

    public o_2(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
