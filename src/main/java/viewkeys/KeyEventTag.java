package viewkeys;

import android.util.SparseArray;
import android.view.View;

import android.view.KeyEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * ViewCompat.UnhandledKeyEventManager under an invented name: the per-view record (view tag
 * R.id.tag_unhandled_key_event_manager) of the views that took a key-down (pendingKeyDowns, by key
 * code) and of the last event seen (lastEvent), plus the shared list of views with unhandled-key
 * listeners.
 */
public final class KeyEventTag {
    public static final ArrayList<WeakReference<View>> unhandledViews = new ArrayList<>();

    /** The views under this one that have listeners (built lazily; null until then). */
    public WeakHashMap<View, Boolean> view;
    public SparseArray<WeakReference<View>> pendingKeyDowns;
    public WeakReference<KeyEvent> lastEvent;
}
