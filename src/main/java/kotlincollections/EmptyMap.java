package kotlincollections;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin.collections' EmptyMap under an invented name: INSTANCE is Kotlin's shared empty map. */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
