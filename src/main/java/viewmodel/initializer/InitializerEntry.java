/*
 * Pairs a Kotlin class with an initializer, and InitializerFactory matches requested classes
 * against it.
 */
package viewmodel.initializer;

import kotlin.reflect.KClass;

public final class InitializerEntry {
    public final KClass key;

    public InitializerEntry(KClass key) {
        this.key = key;
    }
}
