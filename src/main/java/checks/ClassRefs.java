package checks;

/** The one ClassRefFactory (kotlin.jvm.internal.Reflection's factory). */
public final class ClassRefs {
    public static final ClassRefFactory FACTORY = new ClassRefFactory();

    private ClassRefs() {
    }
}
