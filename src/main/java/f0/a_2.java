package f0;

import androidx.compose.ui.ComposedModifierKt;

/** Shrunk ComposedModifierKt: c = materializeModifier (resolves composed elements in the composition). */
public final class a_2 {
    private a_2() {
    }

    public static p_2 c(T.p_2 composer, Object modifier) {
        return new p_2(ComposedModifierKt.materializeModifier(composer.c, p_2.of(modifier)));
    }
}
