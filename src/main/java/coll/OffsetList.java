package coll;

import immutable.SourceList;

import java.util.List;

import kotlincollections.ListBase;

import support.AppContextProvider;

/**
 * Read-only view of the range [offset, offset + size) of backing. Reads go through to backing, so
 * changes there show here.
 */
public final class OffsetList extends ListBase {
    public final SourceList backing;
    public final int offset;
    public final int size;

    public OffsetList(SourceList backing, int fromIndex, int toIndex) {
        super(0);
        this.backing = backing;
        this.offset = fromIndex;
        // Derives size from the range. For example, fromIndex 2 and toIndex 5 give size 3.
        AppContextProvider.checkRangeIndexes(fromIndex, toIndex, backing.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        AppContextProvider.checkElementIndex(index, this.size);
        return this.backing.get(this.offset + index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        AppContextProvider.checkRangeIndexes(fromIndex, toIndex, this.size);
        SourceList source = this.backing;
        int start = this.offset;
        // Shifts indexes by offset so the sub-view reads backing directly, not through this view.
        // For example, offset 2 and subList(1, 3) become (3, 5).
        return new OffsetList(source, fromIndex += start, start + toIndex);
    }
}
