/*
 * Marker interface that joins Set with the Kotlin mapped-collection marker, adding no members.
 */
package coll;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ReadOnlySet
extends Set,
Collection,
KMappedMarker {
}
