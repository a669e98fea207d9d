package x2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** androidx RecyclerView.ViewHolder under its shrunk name: a = itemView. */
public abstract class d0_2 extends RecyclerView.ViewHolder {
    public final View a;

    public d0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
