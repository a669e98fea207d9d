package ui;

/** Alignment's constants: Center = Alignment.Center. */
public final class AlignmentValues {
    public static final Alignment Center = new Alignment(androidx.compose.ui.Alignment.Companion.getCenter());
    /** Alignment.Start: a Column's children at the start edge (the coordinates list). */
    public static final androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();

    private AlignmentValues() {
    }
}
