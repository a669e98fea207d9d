/*
 * Keeps the arguments of one UiHelpers.boxWithContent call and repeats that call each time it is
 * invoked with a composer, so the same block can be composed again; the second invoke argument is
 * ignored.
 */
package A;

import app.kml.xml.UiHelpers;

/** Recomposes UiHelpers.boxWithContent with the arguments it was first called with. */
public final class ComposeBlockWrapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final f0.p_2 modifier;
    private final int changed;
    private final int kind;
    private final b0.ComposableLambda content;

    public ComposeBlockWrapper(f0.p_2 modifier, int changed, int kind, b0.ComposableLambda content) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the changed flags before they go through T.d_2.V.
        UiHelpers.boxWithContent(modifier, content, T.Composer.of(composer), T.d_2.V(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
