/*
 * Builds the logs screen binding from its root view and wires two click callbacks on the first
 * pass. The constructor casts entries of the array that F returns, keeps the views it needs and
 * sets flag 0x2. The first A pass therefore attaches mCallback1 to button and mCallback2 to
 * mboundView2. After that pass the flags stay at zero, because nothing here sets them again.
 */
package app.map.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.ClickCallback;
import sands.mapCoordinates.android.R;

public final class LogsFragmentBindingImpl extends LogsFragmentBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is cast to ScrollView and slot 4 becomes textView; slots 0 to 2 are taken from
        // the array as well.
        sViewsWithIds.put(R.id.logs_layout, 3);
        sViewsWithIds.put(R.id.textView, 4);
    }

    /**
     * The initial -1 is overwritten with 2 in the constructor before the first pass.
     */
    public long mDirtyFlags = -1L;

    public final Button mboundView2;

    public final ClickCallback mCallback1;
    public final ClickCallback mCallback2;

    public LogsFragmentBindingImpl(View root) {
        // The array has 5 slots: 0 is the root layout, 1 the button, 2 the second button, 3 the
        // scroll view and 4 the text view.
        this(root, F(root, 5, null, sViewsWithIds));
    }
    private LogsFragmentBindingImpl(View root, Object[] bindings) {
        super(root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[1]
            );
        ScrollView scrollView = (ScrollView) bindings[3];
        this.rootLayout.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.button.setTag(null);
        K(root);
        // Each callback carries its id: button receives callback 1 and mboundView2 receives
        // callback 2 in A.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        synchronized (this) {
            // 0x2 is the only bit A tests, so listeners are attached only on a pass that sees it.
            mDirtyFlags = 2L;
        }
        I();
    }

    @Override
    public final void A() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one locked step, so a flag set during the pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setOnClickListener(mCallback2);
            this.button.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final boolean D() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable is watched, so this always reports no change.
     */
    @Override
    public final boolean G(int localFieldId, int fieldId, Object variable) {
        return false;
    }
}
