/*
 * Base row holder that keeps its bound record in item. On construction it sends taps and long
 * presses on the whole row view to the given fragment, and subclasses fill in the row in bind.
 */
package app.history;

import android.view.View;

import app.geo.parse.SearchableRecord;

import listeners.ItemClickListener;

import internal.Intrinsics;

import recycler.ViewHolder;

public abstract class ItemViewHolder extends ViewHolder {
    public SearchableRecord item;

    public ItemViewHolder(View bindingRootView, SelectionFragment itemClickListener) {
        super(bindingRootView);
        Intrinsics.checkNotNullParameter(bindingRootView, "bindingRootView");
        Intrinsics.checkNotNullParameter(itemClickListener, "itemClickListener");
        bindingRootView.setOnClickListener(new ItemClickListener(1, itemClickListener, this));
        bindingRootView.setOnLongClickListener(new ItemLongClickListener(itemClickListener, this));
    }

    public abstract void bind(SearchableRecord record);
}
