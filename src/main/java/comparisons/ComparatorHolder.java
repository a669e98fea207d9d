package comparisons;

import java.util.Collections;
import java.util.Comparator;

/** Shared comparators. reverseOrder: the reverse of the natural order. */
public final class ComparatorHolder {
    public static final Comparator reverseOrder = Collections.reverseOrder();

    private ComparatorHolder() {
    }
}
