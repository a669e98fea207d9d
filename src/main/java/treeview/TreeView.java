package treeview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

/**
 * The binding of the offline-maps screen under the name ui.maptree's listeners use: the same
 * binding (ui.treeview.TreeView), with its list as a RecyclerView.
 */
public class TreeView extends ui.treeview.TreeView {
    public TreeView(View root, View textView, RecyclerView recyclerView, RecyclerAdapter adapter) {
        super(root, textView, recyclerView, adapter);
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView;
    }
}
