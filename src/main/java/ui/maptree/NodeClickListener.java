/*
 * Expands or collapses a tree node when its row is clicked. The rows of the node's shown
 * descendants are inserted directly after the node, or removed, in the adapter's visible list, and
 * the matching range is notified. The view holder then learns the new state. The expanded flag is
 * flipped before the TreeUtils helpers run.
 */
package ui.maptree;

import app.offlinemaps.MapNodeViewHolder;

import android.view.View;

import java.util.ArrayList;

import recycler.AdapterObservable;

import tree.TreeUtils;

public final class NodeClickListener implements View.OnClickListener {

    public final TreeNode node;
    public final MapNodeViewHolder viewHolder;
    public final TreeAdapter adapter;

    public NodeClickListener(TreeAdapter adapter, TreeNode node, MapNodeViewHolder viewHolder) {
        this.adapter = adapter;
        this.node = node;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {

        final TreeNode node = this.node;
        final TreeAdapter adapter = this.adapter;
        final boolean wasExpanded = node.expanded;
        // Toggle first; the helpers below see the new state
        node.expanded = !wasExpanded;
        if (wasExpanded) {
            // Collapse:

            // Remove all the visible (expanded) children from the dataset
            ArrayList toBeRemoved = TreeUtils.getNodesToHide(node, false);
            // Sets the collapsed state again in case the helper changed it.
            node.expanded = false;

            ArrayList visibleNodes = adapter.visibleNodes;
            AdapterObservable observable = adapter.observable;
            int parentIndex = visibleNodes.indexOf(node);
            // Nothing changes in the list unless the node itself is shown; indexOf returns -1
            // otherwise.
            if (parentIndex >= 0 && parentIndex <= visibleNodes.size() - 1) {
                visibleNodes.removeAll(toBeRemoved);
                // The removed range starts just after the node, e.g. a node at 3 with four shown
                // descendants notifies rows 4 to 7.
                observable.notifyItemRangeRemoved(parentIndex + 1, toBeRemoved.size());
            }
        } else {
            // Expand
            ArrayList visibleNodes = adapter.visibleNodes;
            AdapterObservable observable = adapter.observable;

            // Add all the visible (expanded) children
            ArrayList toBeAdded = TreeUtils.getNodesToShow(node, false);
            int parentIndex = visibleNodes.indexOf(node);

            if (parentIndex >= 0 && parentIndex <= visibleNodes.size() - 1) {
                // Inserted right after the node, e.g. a node at 2 with three rows to show fills
                // positions 3 to 5.
                visibleNodes.addAll(parentIndex + 1, toBeAdded);
                observable.notifyItemRangeInserted(parentIndex + 1, toBeAdded.size());
            }
        }
        // Reads the flag after it was toggled.
        viewHolder.onSelectionChanged(node.expanded);
    }
}
