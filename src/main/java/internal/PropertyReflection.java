package internal;

/** kotlin.jvm.internal.Reflection under an invented name: the factory it hands property references to. */
public final class PropertyReflection {
    public static final PropertyFactory factory = new PropertyFactory();

    private PropertyReflection() {
    }
}
