package collect;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Thin adapter: mapOf(pairs) is Kotlin's mapOf (a LinkedHashMap in the order of the pairs). */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
