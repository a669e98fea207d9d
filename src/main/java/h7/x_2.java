package h7;

import java.util.Map;

/** kotlin.collections.EmptyMap under its shrunk name: a = the empty map. */
public final class x_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();

    private x_2() {
    }
}
