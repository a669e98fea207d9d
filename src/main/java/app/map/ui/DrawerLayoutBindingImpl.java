/*
 * A concrete drawer binding that binds no variables and watches no observables. Its only state is
 * a dirty flag guarded by the instance lock. invalidateAll sets the flag to 1 and calls I. The
 * update pass A just clears the flag, D reports whether it is set, and G never reports a change.
 */
package app.map.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import sands.mapCoordinates.android.R;

public final class DrawerLayoutBindingImpl extends DrawerLayoutBinding {

    /**
     * Pairs layout view ids with slot indexes 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationView, 1);
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.appToolbarButton, 4);
        sViewsWithIds.put(R.id.titleMapApp, 5);
    }

    /**
     * Zero means nothing is pending; only invalidateAll sets it, to 1.
     */
    public long dirtyFlags;

    public DrawerLayoutBindingImpl(View root, DrawerLayout drawerLayout, TextView title, NavigationView navigationView, Toolbar toolbar) {
        super(root, drawerLayout, title, navigationView, toolbar);
    }

    /**
     * There are no variables to push into views, so the pass only resets the flag under the lock.
     */
    @Override
    public final void A() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    /**
     * True from an invalidateAll until the next A pass.
     */
    @Override
    public final boolean D() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observables are registered, so a change notice never marks this binding dirty.
     */
    @Override
    public final boolean G(int localFieldId, int fieldId, Object variable) {
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        I();
    }

}
