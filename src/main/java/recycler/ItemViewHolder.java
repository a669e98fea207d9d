package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** androidx RecyclerView.ViewHolder, as the offline-maps tree rows name their base. */
public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
