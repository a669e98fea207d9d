package intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection as an object (INSTANCE): the Kotlin class of a Java class. */
public final class KotlinReflection {
    public static final KotlinReflection INSTANCE = new KotlinReflection();

    private KotlinReflection() {
    }

    public KClass<?> kotlinClassOf(Class<?> javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
