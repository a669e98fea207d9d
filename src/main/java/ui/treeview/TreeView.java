package ui.treeview;

import android.view.View;

import app.binding.ListBinding;

import recycler.RecyclerAdapter;

/**
 * The binding of the offline-maps screen (OfflineMapsPreferencesFragment.treeView): a list binding
 * whose list shows the region tree, plus the tree's adapter (a ui.maptree.TreeAdapter).
 */
public class TreeView extends ListBinding {
    public RecyclerAdapter adapter;

    public TreeView(View root, View textView, View recyclerView, RecyclerAdapter adapter) {
        super(root, null, textView, recyclerView);
        this.adapter = adapter;
    }
}
