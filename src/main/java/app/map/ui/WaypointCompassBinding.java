/*
 * Concrete CompassBinding with no variables and no observed fields: executeBindings only clears
 * the dirty mask, and onFieldChange always returns false. sViewsWithIds maps five view resource
 * ids to the indexes 1 to 5 and is filled once at class load.
 */
package app.map.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import sands.mapCoordinates.android.tools.WaypointCompassView;

public final class WaypointCompassBinding extends CompassBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    /**
     * The two TextViews become the distance and speed views of CompassBinding, and the root view
     * also serves as waypointLayout.
     */
    public WaypointCompassBinding(final View view, final TextView textView, final TextView textView2, final WaypointCompassView waypointCompassView) {
        super(view, textView, textView2, waypointCompassView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297029, 1);
        WaypointCompassBinding.sViewsWithIds.put(2131296486, 2);
        WaypointCompassBinding.sViewsWithIds.put(2131296487, 3);
        WaypointCompassBinding.sViewsWithIds.put(2131296912, 4);
        WaypointCompassBinding.sViewsWithIds.put(2131296913, 5);
    }
}
