/*
 * Node of the offline map tree. It holds an item, its children and a parent link, plus the
 * expanded, checked, depth and index values that the adapter and click listeners read and change.
 */
package ui.maptree;

import app.offlinemaps.OfflineMapItem;

import java.util.ArrayList;

public final class TreeNode {
    public final OfflineMapItem item;
    public final ArrayList<TreeNode> children;
    /**
     * Set by addChild and used to walk up toward the root; it is null at the root.
     */
    public TreeNode parent;
    public boolean expanded;
    public int index;
    public int depth;
    public boolean checked;

    public TreeNode(OfflineMapItem item) {
        this.item = item;
        children = new ArrayList();
    }

    public final void addChild(TreeNode child) {
        this.children.add(child);
        // index is set after the add, so the first child gets 1 and the nth child gets n.
        child.index = this.getChildren().size();
        child.parent = this;
    }

    /**
     * Convenience method to return always non null collection.
     */
    public final ArrayList<TreeNode> getChildren() {
        ArrayList<TreeNode> col = this.children;
        // The list is assigned once in the constructor, so the fallback returns a new empty list
        // that is not stored.
        if(col == null) {
            col = new ArrayList();
        }
        return col;
    }

    public final boolean hasChildren() {
        return this.children.size() > 0;
    }
}
