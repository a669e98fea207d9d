package f0;

/** Alignment constants: F = Alignment.CenterVertically. */
public final class AlignmentValues {
    public static final Alignment F = new Alignment(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    /** F under the name the label dialog's row (app.dialog2.DialogContent) uses. */
    public static final Alignment VERTICAL = F;

    private AlignmentValues() {
    }
}
