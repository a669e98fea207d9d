/*
 * Binds a row made of a ToggleButton and six TextViews, all passed to the LayoutUtils superclass.
 * hasPendingBindings reports any set dirty bit, and onFieldChange always returns false.
 * sViewsWithIds maps six view resource ids to the indexes 2 to 7 and is filled once at class load.
 */
package app.map.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import textstyle.TextStyler;

public final class ToggleRowBinding extends LayoutUtils {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ToggleRowBinding(final View view, final ToggleButton toggleButton, final TextView textView1, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6) {
        super(view, toggleButton, textView1, textView2, textView3, textView4, textView5, textView6);
    }

    @Override
    public final void executeBindings() {
        // The mask is taken and cleared in one locked step, so a bit set during the style call
        // waits for the next pass.
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0x1 is the only bit with an effect; when it is set, TextStyler styles
        // styledTextView, and other bits are cleared without effect.
        if ((dirtyFlags & 0x1L) != 0x0L) {
            TextStyler.applyTextStyle(this.styledTextView);
        }
    }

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

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296578, 2);
        ToggleRowBinding.sViewsWithIds.put(2131296579, 3);
        ToggleRowBinding.sViewsWithIds.put(2131296577, 4);
        ToggleRowBinding.sViewsWithIds.put(2131296582, 5);
        ToggleRowBinding.sViewsWithIds.put(2131296581, 6);
        ToggleRowBinding.sViewsWithIds.put(2131296535, 7);
    }
}
