/*
 * RecyclerView adapter that shows a tree of offline map nodes flattened into visibleNodes, where a
 * node's children appear only while it is expanded. A row's view type is its node's depth, which
 * picks the layout and the view holder. Binding attaches a NodeClickListener for expand/collapse
 * and a CheckboxClickListener for selection. Both edit visibleNodes and the node flags and send
 * row notifications through observable. rebuildVisible recomputes the whole list from rootNode.
 */
package ui.maptree;

import app.offlinemaps.MapNodeViewHolder;
import app.offlinemaps.ItemList;
import app.offlinemaps.OfflineMapTreeNodeViewHolder;

import androidx.core.util.Pair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ImageView;

import java.util.ArrayList;

import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;

import runtime.Intrinsics;

import recycler.ItemViewHolder;
import recycler.RecyclerAdapter;

public final class TreeAdapter extends RecyclerAdapter {

    /**
     * Pre-order list of the rows on screen; list positions are adapter positions.
     */
    public ArrayList visibleNodes;
    public TreeNode rootNode;
    public Context context;
    /**
     * first holds the OfflineMapsPreferencesFragment and second holds the ItemList model, as
     * onCreateViewHolder reads them.
     */
    public Pair layoutHolder;

    /**
     * {@inheritDoc}
     */
    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as zero rows.
        if (this.visibleNodes == null)
            return 0;
        return visibleNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode node = (TreeNode) this.visibleNodes.get(position);
        return node.depth;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        final TreeNode node = (TreeNode) this.visibleNodes.get(position);
        final MapNodeViewHolder vh = (MapNodeViewHolder) holder;

        // New listeners are made on every bind, so they hold the node at this position even when a
        // view is recycled.
        View.OnClickListener nodeClickListener = new NodeClickListener(this, node, vh);
        holder.itemView.setOnClickListener(nodeClickListener);

        // The checkbox is looked up by resource id; anything not Checkable raises
        // ClassCastException.
        final View checkbox = holder.itemView.findViewById(2131296875);

        if (checkbox instanceof Checkable) {
            final Checkable checker = (Checkable) checkbox;
            checker.setChecked(node.checked);
            View.OnClickListener checkBoxListener =
                    new CheckboxClickListener(this, checker, vh, node);
            checkbox.setOnClickListener(checkBoxListener);
        } else {
            throw new ClassCastException(
                    "The getCheckableViewId() must return a CheckBox's id");
        }

        vh.bind(node);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Depths 0, 1 and 2 each get their own layout, and any deeper type passes 0 as the layout
        // id.
        final View view = inflater.inflate(viewType != 0 ? viewType != 1 ? viewType != 2 ? 0 : 2131493031 : 2131493030 : 2131493029, parent, false);
        Intrinsics.checkNotNullParameter(view, "view");
        ItemList model = (ItemList) layoutHolder.second;
        OfflineMapsPreferencesFragment fragment = (OfflineMapsPreferencesFragment) layoutHolder.first;
        // Depths 0 and 1 get a tree-node holder with an expand arrow; deeper rows get a plain
        // MapNodeViewHolder.
        if (viewType != 0 && viewType != 1) {
            return new MapNodeViewHolder(fragment, model, view);
        }
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(model, "mapsDetailsModel");
        OfflineMapTreeNodeViewHolder treeHolder = new OfflineMapTreeNodeViewHolder(fragment, model, view);
        View icon = view.findViewById(2131296362);
        Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
        treeHolder.expandArrow = (ImageView) icon;
        return treeHolder;
    }

    /**
     * Adds the node, then recurses into its children only when it is expanded. For root children A
     * (expanded, with A1 and A2) and B, the list becomes A, A1, A2, B.
     */
    public static void collectVisible(ArrayList array, TreeNode node) {
        array.add(node);
        if (node.hasChildren() && node.expanded) {
            ArrayList<TreeNode> children = node.getChildren();
            for (TreeNode child : children) {
                TreeAdapter.collectVisible(array, child);
            }
        }
    }

    /**
     * The root itself is never added; rows start at its children. The list is cleared in place, so
     * listeners that hold the same list see the change.
     */
    public final void rebuildVisible() {
        ArrayList visibleNodes = this.visibleNodes;
        visibleNodes.clear();
        ArrayList<TreeNode> children = this.rootNode.getChildren();
        for (TreeNode child : children) {
            TreeAdapter.collectVisible(visibleNodes, child);
        }
    }

    /**
     * Notifies one changed row for the child when it is shown, then repeats for each ancestor up
     * to the root.
     */
    public final void removeFromVisible(TreeNode child) {
        int idx = this.visibleNodes.indexOf(child);
        if (idx >= 0) {
            this.observable.notifyItemRangeChanged(idx, 1, null);
        }

        TreeNode parent = child.parent;
        if (parent != null) {
            this.removeFromVisible(parent);
        }
    }
}
