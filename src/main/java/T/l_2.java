package T;

/** Composer.Empty under its shrunk name: what {@link p_2#G()} answers for an empty slot. */
public final class l_2 {
    public static final S_2 a = new S_2();

    private l_2() {
    }
}
