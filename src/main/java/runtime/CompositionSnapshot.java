package runtime;

import androidx.compose.runtime.CompositionLocalMap;

/** The composition locals in effect at a node (CompositionLocalMap). */
public final class CompositionSnapshot {
    public final CompositionLocalMap map;

    public CompositionSnapshot(CompositionLocalMap map) {
        this.map = map;
    }
}
