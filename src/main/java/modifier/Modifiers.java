package modifier;

/** ComposedModifierKt.materializeModifier(composer, modifier): the modifier with its composed parts resolved. */
public final class Modifiers {
    private Modifiers() {
    }

    public static f0.p_2 materialize(runtime.Composer composer, Object modifier) {
        return ui.Modifiers.materialize(composer, modifier);
    }
}
