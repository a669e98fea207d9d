/*
 * Holds Kotlin's shared empty iterator, whose hasNext is always false, for Java callers.
 */
package ktcollections;

import java.util.Iterator;

/** kotlin.collections.EmptyIterator under an invented name. */
public final class EmptyIterators {
    public static final Iterator INSTANCE = kotlin.collections.EmptyIterator.INSTANCE;

    private EmptyIterators() {
    }
}
