package M;

import androidx.compose.foundation.layout.BoxKt;

/** a = the measure policy of a Box at the top start that does not propagate min constraints. */
public final class NoOpLayout {
    public static final D.LayoutPolicy a = new D.LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false));

    private NoOpLayout() {
    }
}
