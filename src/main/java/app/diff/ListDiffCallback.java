package app.diff;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;

import app.geo.parse.SearchableRecord;

/**
 * Diff of two record lists: rows are the same item when they stand for the same location
 * (hasSameLocation), and show the same content when isSameAs holds.
 */
public final class ListDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;

    public ListDiffCallback(List oldList, List newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return this.oldList.size();
    }

    @Override
    public int getNewListSize() {
        return this.newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return ((SearchableRecord) this.oldList.get(oldItemPosition)).hasSameLocation((SearchableRecord) this.newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return ((SearchableRecord) this.oldList.get(oldItemPosition)).isSameAs((SearchableRecord) this.newList.get(newItemPosition));
    }
}
