package app.collections;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker;

/**
 * Thin adapter: kotlin-reflect's TypeArgumentListMarker (TypeCheckedArrayList copies its
 * ArgumentList).
 */
public interface CheckedCollection extends TypeArgumentListMarker {
}
