package E0;

/**
 * ComposeUiNode.Companion's node constructor and setters under their shrunk names (the same as
 * ComposeNodeSetters): b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals,
 * e = SetMeasurePolicy, f = SetCompositeKeyHash.
 */
public final class i_2 {
    public static final n_2 b = ComposeNodeSetters.b::invoke;
    public static final h c = ComposeNodeSetters.c::invoke;
    public static final h d = ComposeNodeSetters.d::invoke;
    public static final h e = ComposeNodeSetters.e::invoke;
    public static final h f = ComposeNodeSetters.f::invoke;

    private i_2() {
    }
}
