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

    /**
     * Added for app/labels/LabelListContent: the same shrunk name also made a LazyList interval
     * (key, type, item): b = the key lambda (or null), c = the content-type lambda, d = the item
     * lambda.
     */
    public q_2(Object key, Object type, Object item) {
        super(0);
        b = key;
        c = type;
        d = item;
    }
}
