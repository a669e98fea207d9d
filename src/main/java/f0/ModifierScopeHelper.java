package f0;

import androidx.compose.ui.ComposedModifierKt;

/** c = materializeModifier: resolves composed modifier elements in the current composition. */
public final class ModifierScopeHelper {
    private ModifierScopeHelper() {
    }

    public static p_2 c(T.Composer composer, p_2 modifier) {
        return new p_2(ComposedModifierKt.materializeModifier(composer.c, p_2.of(modifier)));
    }
}
