/*
 * An ArrayList whose contains, indexOf, lastIndexOf and remove(Object) treat anything that is not
 * a TypedItem as absent and pass TypedItem arguments on to ArrayList's own versions.
 */
package app.collections;

import java.util.ArrayList;

import typesystem.TypedItem;

/**
 * An ArrayList that enforces type usage on contains(), indexOf(), lastIndexOf(),
 * and remove() by delegating to the generically-typed super implementations.
 */
public final class TypeCheckedArrayList extends ArrayList implements CheckedCollection {

    public TypeCheckedArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final boolean contains(Object element) {
        // null fails the instanceof test too, so contains(null) is false even when the list holds
        // a null.
        if (!(element instanceof TypedItem)) {
            return false;
        }
        return super.contains((TypedItem) element);
    }

    @Override
    public final int indexOf(Object element) {
        // -1 matches what ArrayList returns when the element is not found.
        if (!(element instanceof TypedItem)) {
            return -1;
        }
        return super.indexOf((TypedItem) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof TypedItem)) {
            return -1;
        }
        return super.lastIndexOf((TypedItem) element);
    }

    @Override
    public final boolean remove(Object element) {
        if (!(element instanceof TypedItem)) {
            return false;
        }
        return super.remove((TypedItem) element);
    }
}
