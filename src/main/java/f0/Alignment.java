package f0;

/** A vertical alignment of compose ui (Alignment.Vertical). */
public final class Alignment {
    public final androidx.compose.ui.Alignment.Vertical vertical;

    public Alignment(androidx.compose.ui.Alignment.Vertical vertical) {
        this.vertical = vertical;
    }
}
