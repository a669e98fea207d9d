package ui.layout;

import androidx.compose.foundation.layout.Arrangement;

/** The option row's horizontal arrangement (Compose Arrangement.Center): its buttons sit centred. */
public final class ArrangementValues {
    public static final Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getCenter();
    /** A Row's default arrangement (Arrangement.Start), as the label dialog's row holds it. */
    public static final Arrangement.Horizontal HORIZONTAL = Arrangement.INSTANCE.getStart();
    /** A Column's default arrangement (Arrangement.Top), as the coordinates list holds it. */
    public static final VerticalArrangement defaultArrangement = new VerticalArrangement(Arrangement.INSTANCE.getTop());

    private ArrangementValues() {
    }
}
