/*
 * Gives a read-only view of a contiguous slice of an ImmutableList, from fromIndex inclusive to
 * toIndex exclusive. Each read adds offset to the view index to find the element in the backing
 * list. subList builds a new view directly on the same backing list, so views never stack.
 */
package coll;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;

import java.util.List;

import kotlin.collections.AbstractList;

import support.AppContextProvider;

public final class OffsetList extends AbstractList {
    public final ImmutableList backing;
    public final int offset;
    public final int size;

    public OffsetList(ImmutableList backing, int fromIndex, int toIndex) {
        super();
        this.backing = backing;
        this.offset = fromIndex;
        // The range is checked against the backing list's size before size is derived, so a bad
        // range fails here and never produces a negative size.
        AppContextProvider.checkRangeIndexes(fromIndex, toIndex, backing.size());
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
        ImmutableList source = this.backing;
        int start = this.offset;
        // Both bounds shift by this view's offset. For example, offset 2 with subList(1, 3) gives
        // a view over backing indexes 3 up to 5, exclusive.
        return new OffsetList(source, fromIndex += start, start + toIndex);
    }
}
