/*
 * Wraps a single FrameLayout in a binding that has no variables and no observed fields.
 * executeBindings only clears the dirty mask, onFieldChange always returns false, and
 * hasPendingBindings reports whether any dirty bit is set.
 */
package app.map.ui;

import android.view.View;
import android.widget.FrameLayout;

import binding.ViewBindingBase;

public final class ContainerBinding extends ViewBindingBase {
    public long mDirtyFlags;
    public final FrameLayout frameLayout;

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

    public ContainerBinding(final View view, final FrameLayout frameLayout) {
        super(view, 0);
        this.frameLayout = frameLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
