package recycler;

import android.view.View;

/** A list-row holder (androidx RecyclerView.ViewHolder, by way of its shrunk name x2.d0_2). */
public abstract class ViewHolder extends x2.d0_2 {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
