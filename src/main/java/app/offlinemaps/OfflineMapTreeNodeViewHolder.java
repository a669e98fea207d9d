/*
 * View holder for a map tree row. It rotates an arrow to 90 degrees for expanded nodes and 0 for
 * collapsed ones, and hides the arrow for nodes without children.
 */
package app.offlinemaps;

import android.view.View;
import android.widget.ImageView;

import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment;

import ui.maptree.TreeNode;

public final class OfflineMapTreeNodeViewHolder extends MapNodeViewHolder
{
    /**
     * Not assigned in this class; it must be set before bind or onSelectionChanged runs, or those
     * calls throw NullPointerException.
     */
    public ImageView expandArrow;

    public OfflineMapTreeNodeViewHolder(OfflineMapsPreferencesFragment fragment, ItemList preferenceLayout, View view)
    {
        super(fragment, preferenceLayout, view);

    }

    @Override
    public void bind(TreeNode treeNode)
    {
        super.bind(treeNode);

        float rotationAngle = treeNode.expanded ? 90 : 0;

        expandArrow.setRotation(rotationAngle);
        // Leaves get INVISIBLE (4) rather than GONE, so the hidden arrow keeps its space in the
        // layout.
        expandArrow.setVisibility(!treeNode.hasChildren() ? 4 : 0);
    }

    @Override
    public void onSelectionChanged(boolean selected)
    {
        long animationDuration;
        if (selected)
        {
            animationDuration = 200;
            // Animates the same two angles that bind sets at once, over 200 ms, so a selection
            // change turns the arrow smoothly.
            expandArrow.animate().rotation(90).setDuration(animationDuration).start();
        }
        else
        {
            animationDuration = 200;
            expandArrow.animate().rotation(0).setDuration(animationDuration).start();
        }
    }
}
