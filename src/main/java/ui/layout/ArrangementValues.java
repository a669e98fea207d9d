package ui.layout;

import androidx.compose.foundation.layout.Arrangement;

/** The option row's horizontal arrangement (Compose Arrangement.Center): its buttons sit centred. */
public final class ArrangementValues {
    public static final Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getCenter();

    private ArrangementValues() {
    }
}
