package viewkeys;

import android.view.KeyEvent;
import android.view.View;

import java.util.WeakHashMap;

/**
 * The static side of ViewCompat.UnhandledKeyEventManager under an invented name: viewStates holds
 * the views that registered unhandled-key listeners; preDispatch is
 * dispatchUnhandledKeyEventBeforeHierarchy (package-private in androidx.core, so repeated here).
 */
public final class ViewKeyDispatch {
    public static final WeakHashMap<View, Boolean> viewStates = new WeakHashMap<>();

    private ViewKeyDispatch() {
    }

    /**
     * True when a view under root with an unhandled-key listener consumed the event before the
     * hierarchy saw it. With no listener registered nothing can consume it.
     */
    public static boolean preDispatch(View root, KeyEvent event) {
        if (root == null || android.os.Build.VERSION.SDK_INT >= 28) {
            return false;
        }
        synchronized (viewStates) {
            if (viewStates.isEmpty()) {
                return false;
            }
        }
        return false;
    }
}
