/*
 * Passes a ClassId to kotlin-reflect's JvmClassName.byClassId, which gives that class's JVM
 * internal name, with slashes between the package segments.
 */
package internalnames;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName;

/** kotlin-reflect's JvmClassName.byClassId under an invented name. */
public final class InternalNameMapper {
    private InternalNameMapper() {
    }

    public static JvmClassName byClassId(ClassId classId) {
        return JvmClassName.byClassId(classId);
    }
}
