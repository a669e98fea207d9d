package M;

import androidx.compose.foundation.layout.BoxKt;

/** The measure policy of a Box at the top start that does not propagate min constraints (a). */
public final class NoOpLayout extends D.LayoutPolicy {
    public static final NoOpLayout a = new NoOpLayout();

    private NoOpLayout() {
        super(BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false));
    }
}
