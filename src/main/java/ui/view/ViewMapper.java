/*
 * One-argument function objects over a View. PARENT_VIEW returns the view's parent when that
 * parent is itself a View. TREE_OWNER returns the LifecycleOwner kept in a view tag. Both return
 * null otherwise.
 */
package ui.view;

import android.view.View;
import android.view.ViewParent;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleOwner;

import internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewMapper extends Lambda implements Function1 {
    public static final ViewMapper PARENT_VIEW = new ViewMapper(1, 0);
    public static final ViewMapper TREE_OWNER = new ViewMapper(1, 1);
    public final int kind;

    public ViewMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    // Kind 0 maps a view to its parent view, any other kind to the owner kept in the view's tag.
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                View view = (View) obj;
                Intrinsics.e(view, "view");
                ViewParent parent = view.getParent();
                // The root's parent is not a View, so applying PARENT_VIEW repeatedly ends in null
                // at the top.
                return parent instanceof View ? (View) parent : null;
            }
            default: {
                View view = (View) obj;
                Intrinsics.e(view, "view");
                Object tag = view.getTag(2131297024);
                // A tag of another type, or no tag, gives null.
                return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            }
        }
    }
}
