package ui;

import androidx.compose.ui.Alignment;

/** Alignment's constants: start = Alignment.Start (horizontal). */
public final class Alignments {
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();

    private Alignments() {
    }
}
