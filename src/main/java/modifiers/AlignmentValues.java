package modifiers;

import androidx.compose.ui.Alignment;

/** The option row's vertical alignment (Compose Alignment.CenterVertically). */
public final class AlignmentValues {
    public static final Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();

    private AlignmentValues() {
    }
}
