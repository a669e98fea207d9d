package runtime;

/** Composer.Empty, what runtime.Composer.rememberedValue answers for an empty slot. */
public final class ComposerEmpty {
    public static final EmptyValue EMPTY = EmptyValue.INSTANCE;
    public static final EmptyValue Empty = EMPTY;

    private ComposerEmpty() {
    }
}
