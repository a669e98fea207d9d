package app.support;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** kotlin.jvm's KClass.java / Class.kotlin (JvmClassMappingKt) under an invented name. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Class javaClassOf(KClass kClass) {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static KClass kotlinClassOf(Class javaClass) {
        return JvmClassMappingKt.getKotlinClass(javaClass);
    }
}
