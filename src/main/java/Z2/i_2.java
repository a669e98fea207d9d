package Z2;

/** The enum-entry class descriptors of a deserialized enum (shrunk): {@code d} is the enum class (x8.g_2). */
public class i_2 {
    public final Object d;

    public i_2(Object enumClass) {
        this.d = enumClass;
    }
}
