/*
 * Maps a Java Class to its Kotlin KClass; ClassRefs holds the shared instance.
 */
package checks;

import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection's class references: classOf = getOrCreateKotlinClass. */
public final class ClassRefFactory {
    public KClass classOf(Class clazz) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz);
    }
}
