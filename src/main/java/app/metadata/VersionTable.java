/*
 * Wraps a list of entries; EMPTY is one shared instance over an empty list.
 */
package app.metadata;

import java.util.List;

import kotlin.collections.EmptyList;

public final class VersionTable {

    public final List types;

    public static final VersionTable EMPTY = new VersionTable(EmptyList.INSTANCE);

    public VersionTable(List types) {
        this.types = types;
    }
}
