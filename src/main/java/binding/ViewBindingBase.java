package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import N1.h;

/**
 * androidx.databinding.ViewDataBinding for the bindings written with its real member names; the
 * one difference is the argument order of onFieldChange (local field id, field id, object).
 */
public abstract class ViewBindingBase extends h {

    public ViewBindingBase(View root, int localFieldCount) {
        super(root, localFieldCount);
    }

    @Override
    public abstract void executeBindings();

    @Override
    public abstract boolean hasPendingBindings();

    public abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    @Override
    public final void A() {
        executeBindings();
    }

    @Override
    public final boolean D() {
        return hasPendingBindings();
    }

    @Override
    public final boolean G(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, fieldId, object);
    }

    protected static Object[] mapBindings(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return h.F(root, numBindings, includes, viewsWithIds);
    }
}
