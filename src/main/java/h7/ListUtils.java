package h7;

import java.util.List;

/** J = lastIndex of a list (-1 when empty). */
public final class ListUtils {
    private ListUtils() {
    }

    public static int J(List list) {
        return list.size() - 1;
    }
}
