package Xa;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

/** kotlin-reflect's ReflectClassUtilKt (classId of a loaded class) under an invented name. */
public final class ReflectionHelper {
    private ReflectionHelper() {
    }

    public static ClassId getClassId(Class<?> klass) {
        return ReflectClassUtilKt.getClassId(klass);
    }
}
