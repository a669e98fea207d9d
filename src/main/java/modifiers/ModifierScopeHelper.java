/*
 * Resolves composed modifiers against the Compose composer held inside the wrapper composer.
 */
package modifiers;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import runtime.Composer;

/** Compose's materializeModifier (composed modifiers resolved in the current composition). */
public final class ModifierScopeHelper {
    private ModifierScopeHelper() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        // A null modifier becomes the empty Modifier companion, so materializeModifier always gets
        // a chain to work on.
        return ComposedModifierKt.materializeModifier(composer.c, modifier == null ? Modifier.Companion : modifier);
    }
}
