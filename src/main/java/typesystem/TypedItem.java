package typesystem;

import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;

/**
 * Thin adapter: kotlin-reflect's TypeArgumentMarker, the element type of an argument list.
 */
public interface TypedItem extends TypeArgumentMarker {
}
