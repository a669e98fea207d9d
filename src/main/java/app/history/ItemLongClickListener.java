/*
 * Long-press handler for a row that starts selection and toggles that row. It works out the
 * holder's position in the adapter that bound it, starts the fragment's action mode if one is not
 * already running, and then asks the adapter to flip that row's selection.
 */
package app.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final SelectionFragment fragment;
    public final ItemViewHolder viewHolder;

    public ItemLongClickListener(SelectionFragment selectionFragment, ItemViewHolder itemViewHolder) {
        this.fragment = selectionFragment;
        this.viewHolder = itemViewHolder;
    }

    @Override  // android.view.View$OnLongClickListener
    public final boolean onLongClick(View view) {
        ViewHolder holder = this.viewHolder;
        int position = -1;
        // The position stays -1 unless the holder is attached to a RecyclerView whose current
        // adapter is the one that bound it, and that RecyclerView reports a valid position.
        if(holder.getBindingAdapter() != null && holder.itemView.getParent() instanceof RecyclerView) {
            Adapter recyclerAdapter = ((RecyclerView) holder.itemView.getParent()).getAdapter();
            if(recyclerAdapter != null) {
                int globalPosition = holder.getAbsoluteAdapterPosition();
                if(globalPosition != -1 && holder.getBindingAdapter() == recyclerAdapter) {
                    position = globalPosition;
                }
            }
        }
        SelectionFragment selectionFragment = this.fragment;
        if(!selectionFragment.getViewModel().selectionMode) {
            selectionFragment.getViewModel().selectionMode = true;
            selectionFragment.actionMode = selectionFragment.requireActivity().startActionMode(selectionFragment);
        }
        selectionFragment.getAdapter().toggleSelection(position);
        // Returning true consumes the long press, so the row's ordinary click listener does not
        // also fire.
        return true;
    }
}
