package recycler;

import androidx.recyclerview.widget.RecyclerView;

/** RecyclerView.Adapter over ItemViewHolder rows, with its change notifications as a field. */
public abstract class RecyclerAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final AdapterObservable observable = new AdapterObservable(this);
}
