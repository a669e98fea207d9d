package ktcollections;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

/**
 * kotlin.collections.MovingSubList under an invented name: a view of windowSize elements of list
 * from fromIndex, moved by setting the two fields.
 */
public final class ListWindow extends AbstractList implements RandomAccess {
    public final List list;
    public int fromIndex;
    public int windowSize;

    public ListWindow(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= windowSize) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + windowSize);
        }
        return list.get(fromIndex + index);
    }

    @Override
    public int size() {
        return windowSize;
    }
}
