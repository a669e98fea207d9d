package u7;

/** Kotlin class lookup: a.b(type).c() = the simple name of the Kotlin class of type. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }

    public ClassName b(Class<?> type) {
        return new ClassName(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }

    public static final class ClassName {
        private final kotlin.reflect.KClass<?> kClass;

        ClassName(kotlin.reflect.KClass<?> kClass) {
            this.kClass = kClass;
        }

        public String c() {
            return kClass.getSimpleName();
        }
    }
}
