package A1;

import N1.h;

/**
 * Shrunk ViewDataBinding.IncludedLayouts: {@code b} the include tags, {@code c} the child indexes,
 * {@code d} the layout ids (the same arrays as layouts, indexes and layoutIds), one row per binding.
 */
public final class q_2 extends h.Includes {
    public final Object b;
    public final Object c;
    public final Object d;

    public q_2(int bindingCount) {
        super(bindingCount);
        b = layouts;
        c = indexes;
        d = layoutIds;
    }
}
