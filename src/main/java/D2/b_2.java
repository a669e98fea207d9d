package D2;

/**
 * LazyListScope.item's item lambda: kind 1 runs the single item's content (LazyItemScope, composer,
 * changed) for its index.
 */
public final class b_2 extends u7.m_2 implements t7.p_2 {
    public final Object content;
    public final int kind;

    public b_2(Object content, int kind) {
        super(4);
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        return ((androidx.compose.runtime.internal.ComposableLambda) this.content).invoke(scope, T.p_2.real(composer), Integer.valueOf(flags & 14));
    }
}
