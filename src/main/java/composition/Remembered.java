package composition;

/** Composer.Empty as runtime.Composer.rememberedValue answers it for an empty slot. */
public final class Remembered {
    public static final runtime.EmptyValue EMPTY = runtime.ComposerEmpty.EMPTY;

    private Remembered() {
    }
}
