package kotlinjvm;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** kotlin.jvm.internal.Reflection under an invented name, with the factory that makes KClass objects. */
public final class ClassReflection {
    public static final Factory factory = new Factory();

    private ClassReflection() {
    }

    /** kotlin.jvm.internal.ReflectionFactory's getOrCreateKotlinClass under the name classFor. */
    public static final class Factory {
        public KClass classFor(Class javaClass) {
            return Reflection.getOrCreateKotlinClass(javaClass);
        }
    }
}
