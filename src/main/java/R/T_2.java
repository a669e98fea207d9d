package R;

import java.util.List;

/** LazyListScope.items(list, key): kind 18 = the key of the item at an index, key(list[index]). */
public final class T_2 implements t7.k {
    public final int kind;
    public final t7.k key;
    public final List items;

    public T_2(int kind, t7.k key, List items) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
