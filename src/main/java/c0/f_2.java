package c0;

import java.util.List;

/**
 * LazyListScope.items(list): kind 18 = the content type of the item at an index; the label list
 * gives none, so every row has the null type.
 */
public final class f_2 implements t7.k {
    public final List items;
    public final int kind;

    public f_2(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
