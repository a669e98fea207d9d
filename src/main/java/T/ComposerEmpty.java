package T;

/** Composer.Empty as {@link Composer#G()} answers it for an empty slot. */
public final class ComposerEmpty {
    public static final SnapshotMarker a = new SnapshotMarker(null);

    private ComposerEmpty() {
    }
}
