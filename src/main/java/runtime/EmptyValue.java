package runtime;

/** Composer.Empty as runtime.Composer.rememberedValue answers it for an empty slot. */
public final class EmptyValue {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
