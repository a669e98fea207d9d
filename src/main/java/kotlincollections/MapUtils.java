package kotlincollections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections' MapsKt under an invented name: getValue throws for a missing key. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
