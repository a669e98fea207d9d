package internal;

/** kotlin.jvm.internal.Reflection under an invented package, with the factory it delegates to. */
public final class Reflection {
    public static final PropertyFactory factory = PropertyReflection.factory;

    private Reflection() {
    }
}
