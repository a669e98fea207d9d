package N1;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * androidx.databinding.ViewDataBinding under the short names the bindings use: A executeBindings,
 * D hasPendingBindings, G onFieldChange (local field id, field id, object), I requestRebind,
 * J setLifecycleOwner, K setRootTag, L updateLiveDataRegistration, M invalidateAll, B
 * executeBindingsOn, F mapBindings, f the root view and k_2 the binding that includes this one.
 */
public abstract class h extends ViewDataBinding {

    /** The root view, as getRoot() returns it. */
    public final View f;

    /** The binding whose layout includes this one; it rebinds and executes for both. */
    public h k_2;

    public h(View root, int localFieldCount) {
        super(null, root, localFieldCount);
        this.f = root;
    }

    public abstract void A();

    public abstract boolean D();

    public abstract boolean G(int localFieldId, int fieldId, Object object);

    @Override
    protected void executeBindings() {
        A();
    }

    @Override
    public boolean hasPendingBindings() {
        return D();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return G(localFieldId, fieldId, object);
    }

    /** Bindings without variables accept none. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** Bindings that keep no dirty flags of their own only ask for a new pass. */
    @Override
    public void invalidateAll() {
        I();
    }

    @Override
    protected void requestRebind() {
        if (k_2 != null) {
            k_2.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    @Override
    public void executePendingBindings() {
        if (k_2 != null) {
            k_2.executePendingBindings();
        } else {
            super.executePendingBindings();
        }
    }

    /** Runs this (included) binding's pending bindings within its parent's pass. */
    public final void B() {
        executeBindingsOn(this);
    }

    public final void I() {
        requestRebind();
    }

    public final void J(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public final void K(View view) {
        setRootTag(view);
    }

    public final boolean L(int localFieldId, LiveData<?> liveData) {
        return updateLiveDataRegistration(localFieldId, liveData);
    }

    public final void M() {
        invalidateAll();
    }

    public static Object[] F(View root, int numBindings, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** ViewDataBinding.IncludedLayouts (protected there), open to A1.q_2. */
    public static class Includes extends ViewDataBinding.IncludedLayouts {
        public Includes(int bindingCount) {
            super(bindingCount);
        }
    }
}
