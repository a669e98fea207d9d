package ui.layout;

import androidx.compose.foundation.layout.RowScope;

/**
 * androidx.compose.foundation.layout.RowScope as the content of a button holds it. The buttons of
 * material.Components hand their content a D.RowScopeHolder, which is one.
 */
public interface ButtonScope extends RowScope {
    /** RowScope's Modifier.weight(weight) (filling its share), for callers outside a RowScope receiver. */
    static f0.p_2 weight(Object modifier, float weight) {
        return new f0.p_2(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(f0.p_2.Companion.of(modifier), weight, true));
    }
}
