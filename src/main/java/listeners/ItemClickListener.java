package listeners;

import android.view.View;

import app.geo.parse.SearchableRecord;
import app.history.ItemViewHolder;
import app.history.SelectionFragment;

/**
 * A tap on a list row (kind 1). While the fragment's action mode runs, the tap flips the row's
 * selection and ends the action mode once nothing is selected; otherwise the row's record goes
 * to the fragment's onItemClick. Other kinds do nothing.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final SelectionFragment fragment;
    public final ItemViewHolder holder;

    public ItemClickListener(int kind, SelectionFragment fragment, ItemViewHolder holder) {
        this.kind = kind;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (this.kind != 1) {
            return;
        }
        int position = this.holder.getBindingAdapterPosition();
        if (this.fragment.getViewModel().selectionMode) {
            if (position != -1 && this.fragment.getAdapter().toggleSelection(position) && this.fragment.actionMode != null) {
                this.fragment.actionMode.finish();
            }
            return;
        }
        SearchableRecord record = this.holder.item;
        if (record != null) {
            this.fragment.onItemClick(record);
        }
    }
}
