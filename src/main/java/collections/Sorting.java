package collections;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** In-place sorting of lists (kotlin.collections sort / sortWith). */
public final class Sorting {
    private Sorting() {
    }

    /** Sorts list by its elements' natural order. */
    public static void sort(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }

    /** Sorts list with comparator. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
