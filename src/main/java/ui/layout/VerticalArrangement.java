package ui.layout;

import androidx.compose.foundation.layout.Arrangement;

/** A Column's vertical arrangement (Compose Arrangement.Vertical), as ArrangementValues holds it. */
public final class VerticalArrangement {
    public final Arrangement.Vertical arrangement;

    public VerticalArrangement(Arrangement.Vertical arrangement) {
        this.arrangement = arrangement;
    }
}
