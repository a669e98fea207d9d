package sorting;

import java.util.Comparator;

import app.geo.parse.LocationData;

/**
 * The orders of the saved-location lists, by kind. Kind 18: by description, ignoring case, with
 * empty descriptions first (the favourites' alphabetical order, sort value 2). Other kinds keep
 * the order (every pair compares equal).
 */
public final class SortKey implements Comparator<Object> {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 18) {
            String a = ((LocationData) first).description;
            String b = ((LocationData) second).description;
            return String.CASE_INSENSITIVE_ORDER.compare(a == null ? "" : a, b == null ? "" : b);
        }
        return 0;
    }
}
