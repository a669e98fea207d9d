/*
 * Concrete TextTripleBinding with no variables and no observed fields, so executeBindings only
 * clears the dirty mask under the lock and onFieldChange always returns false. The static
 * sViewsWithIds table is filled once at class load.
 */
package app.map.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public final class TextTripleExtendedBinding extends TextTripleBinding {
    /**
     * Maps four view resource ids to the indexes 1 to 4; index 0 has no entry.
     */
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

    public TextTripleExtendedBinding(final View view, final TextView textView, final TextView textView2, final TextView textView3) {
        super(view, textView, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296801, 1);
        TextTripleExtendedBinding.sViewsWithIds.put(2131296799, 2);
        TextTripleExtendedBinding.sViewsWithIds.put(2131296803, 3);
        TextTripleExtendedBinding.sViewsWithIds.put(2131296804, 4);
    }
}
