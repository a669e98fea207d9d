/*
 * Builds a map from key-value pairs that keeps their order, sized up front with Kotlin's
 * mapCapacity so filling it causes no rehash.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

/** MapsKt.mapOf(pairs): a map keeping the pairs' order. */
public final class Maps {
    private Maps() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Map mapOf(pairs.KeyValue... pairs) {
        Map map = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(pairs.length));
        for (pairs.KeyValue pair : pairs) {
            // A repeated key keeps its first position but takes the later pair's value.
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
