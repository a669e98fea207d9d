package coll;

import java.util.Collection;
import java.util.Set;

import kotlinmarkers.KMappedMarker;

/**
 * Adds no members. It only combines Set and Collection with the marker interface.
 */
public interface ReadOnlySet
extends Set,
Collection,
KMappedMarker {
}
