package ui;

/** A Compose alignment (androidx.compose.ui.Alignment) as the decompiled layouts hold it. */
public final class Alignment {
    public final androidx.compose.ui.Alignment alignment;

    public Alignment(androidx.compose.ui.Alignment alignment) {
        this.alignment = alignment;
    }
}
