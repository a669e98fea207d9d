/*
 * Handles a click on a tree row's checkbox. The checkbox's state is applied through the view
 * holder, the host's options menu is refreshed, and the tree view's adapter reloads all rows. The
 * node and its children then take that checked state, and the ancestors are updated. Each changed
 * row that is in the TreeAdapter's visible list gets its own change notification; rows not shown
 * are skipped.
 */
package ui.maptree;

import app.offlinemaps.MapNodeViewHolder;

import android.app.Activity;
import android.view.View;
import android.widget.Checkable;

import java.util.ArrayList;

import recycler.AdapterObservable;
import recycler.RecyclerAdapter;

import runtime.Intrinsics;

import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;

import tree.TreeUtils;

import treeview.TreeView;

public final class CheckboxClickListener implements View.OnClickListener {

    public final TreeNode node;
    public final MapNodeViewHolder viewHolder;
    public final Checkable checkBox;
    public final TreeAdapter adapter;

    public CheckboxClickListener(TreeAdapter adapter, Checkable checkBox,
                                 MapNodeViewHolder viewHolder, TreeNode node) {
        this.adapter = adapter;
        this.checkBox = checkBox;
        this.viewHolder = viewHolder;
        this.node = node;
    }

    @Override
    public void onClick(View v) {

        // The checkbox is read when the click arrives, and its value drives every update below.
        boolean checked = checkBox.isChecked();

        MapNodeViewHolder viewHolder = this.viewHolder;
        TreeNode node = this.node;

        viewHolder.setSelectedRecursive(node, checked);

        OfflineMapsPreferencesFragment f = viewHolder.fragment;
        Activity a = f.getHostActivity();
        // Without a host activity the options menu is not refreshed, and the rest still runs.
        if (a != null) {
            a.invalidateOptionsMenu();
        }

        TreeView treeView = f.treeView;
        // The fragment's treeView must be set before any click; otherwise an
        // uninitialized-property exception is thrown.
        if (treeView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("treeView");
            throw null;
        }

        RecyclerAdapter adapter = (RecyclerAdapter) treeView.getRecyclerView().getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        TreeAdapter adapter2 = this.adapter;

        // Check/Uncheck the children of the current node
        node.checked = checked;
        // Only children whose state changed come back, and only they are refreshed in the loop.
        ArrayList updated = TreeUtils.setChildrenChecked(node, checked);

        ArrayList visibleNodes = adapter2.visibleNodes;
        // indexOf returns -1 for a node that is not shown, e.g. inside a collapsed parent.
        int pos = visibleNodes.indexOf(node);
        AdapterObservable observable = adapter2.observable;

        // Refreshes the node's row plus the row of each changed child that is visible.
        if (pos != -1 && updated.size() > 0)
            observable.notifyItemRangeChanged(pos, 1, null);
        for (Object child : updated) {
            int childPos = visibleNodes.indexOf(child);
            if (childPos != -1) {
                observable.notifyItemRangeChanged(childPos, 1, null);
            }
        }

        // Now we have to update all the parents of this node
        updated = TreeUtils.updateParentsChecked(node, checked);
        if (updated.size() > 0) {
            for (Object obj : updated) {
                TreeNode n = (TreeNode) obj;

                pos = visibleNodes.indexOf(n);
                if (pos != -1) {
                    observable.notifyItemRangeChanged(pos, 1, null);
                }
            }
        }
    }
}
