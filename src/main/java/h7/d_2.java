/*
 * Checks the window's bounds once when built, then serves each read by shifting the index by
 * fromIndex into the backing list; the size is fixed then, so later resizing of that list is not
 * tracked.
 */
package h7;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of list from fromIndex (inclusive) to toIndex (exclusive) (Kotlin's
 * AbstractList.SubList).
 */
public final class d_2 extends AbstractList implements RandomAccess {
    public final List list;
    public final int fromIndex;
    public final int size;

    public d_2(List list, int fromIndex, int toIndex) {
        // Equal indices are allowed and give an empty view.
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + list.size());
        }
        this.list = list;
        this.fromIndex = fromIndex;
        this.size = toIndex - fromIndex;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        // E.g. fromIndex 2 and index 1 read element 3.
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return size;
    }
}
