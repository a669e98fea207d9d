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

    /** The background behind a label row swiped in a SwipeToDismissBox (SwipeBackground.kt). */
    public static void SwipeDismissBackground(androidx.compose.material3.SwipeToDismissBoxState state, runtime.Composer composer, int changed) {
        SwipeBackgroundKt.SwipeDismissBackground(state, composer.c, changed);
    }
}
