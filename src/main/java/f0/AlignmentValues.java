package f0;

/** Alignment constants: F = Alignment.CenterVertically. */
public final class AlignmentValues {
    public static final Alignment F = new Alignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private AlignmentValues() {
    }
}
