package tree;

import java.util.ArrayList;

import ui.maptree.TreeNode;

/** Walks of the offline-maps tree for its flat list of rows (ui.maptree.TreeAdapter). */
public final class TreeUtils {
    private TreeUtils() {
    }

    /**
     * The rows shown under node while it is expanded, in display order: each child, followed by
     * its own rows when that child is expanded. includeSelf puts node itself first.
     */
    public static ArrayList getNodesToShow(TreeNode node, boolean includeSelf) {
        ArrayList<TreeNode> rows = new ArrayList<>();
        if (includeSelf) {
            rows.add(node);
        }
        addVisibleDescendants(node, rows);
        return rows;
    }

    /**
     * The rows to take away when node collapses: the same rows getNodesToShow gives, read from
     * the expanded state of the descendants (node's own flag is not looked at).
     */
    public static ArrayList getNodesToHide(TreeNode node, boolean includeSelf) {
        return getNodesToShow(node, includeSelf);
    }

    /**
     * Sets checked on every descendant of node. Returns the rows under node (in display order)
     * whose checked state changed.
     */
    public static ArrayList setChildrenChecked(TreeNode node, boolean checked) {
        ArrayList<TreeNode> changed = new ArrayList<>();
        setChecked(node, checked, true, changed);
        return changed;
    }

    /**
     * After node changed to checked, each ancestor is checked exactly when all its children are.
     * Returns the ancestors whose checked state changed, nearest first.
     */
    public static ArrayList updateParentsChecked(TreeNode node, boolean checked) {
        ArrayList<TreeNode> changed = new ArrayList<>();
        TreeNode parent = node.parent;
        while (parent != null) {
            boolean allChecked = true;
            for (TreeNode child : parent.getChildren()) {
                if (!child.checked) {
                    allChecked = false;
                    break;
                }
            }
            if (parent.checked != allChecked) {
                parent.checked = allChecked;
                changed.add(parent);
            }
            parent = parent.parent;
        }
        return changed;
    }

    private static void addVisibleDescendants(TreeNode node, ArrayList<TreeNode> rows) {
        for (TreeNode child : node.getChildren()) {
            rows.add(child);
            if (child.expanded && child.hasChildren()) {
                addVisibleDescendants(child, rows);
            }
        }
    }

    private static void setChecked(TreeNode node, boolean checked, boolean visible, ArrayList<TreeNode> changed) {
        for (TreeNode child : node.getChildren()) {
            if (child.checked != checked && visible) {
                changed.add(child);
            }
            child.checked = checked;
            setChecked(child, checked, visible && child.expanded, changed);
        }
    }
}
