/*
 * Same forwarding as ComposedModifiers: the composer and modifier go to Modifiers.materialize,
 * whose wrapper is returned.
 */
package ui;

/** ComposedModifierKt.materializeModifier under another name (see Modifiers.materialize). */
public final class ModifierScopeHelper {
    private ModifierScopeHelper() {
    }

    public static f0.p_2 materialize(runtime.Composer composer, Object modifier) {
        return Modifiers.materialize(composer, modifier);
    }
}
