/*
 * Gives a modifier a row weight so it shares the row's remaining width.
 */
package D;

import androidx.compose.foundation.layout.RowScopeInstance;

/** a = RowScope.weight(modifier, weight) with fill. */
public final class WeightModifiers {
    private WeightModifiers() {
    }

    public static f0.p_2 a(f0.p_2 modifier, float weight) {
        // Unwraps the modifier, adds the weight with fill set to true, and wraps the result again.
        return new f0.p_2(RowScopeInstance.INSTANCE.weight(f0.p_2.of(modifier), weight, true));
    }
}
