package A4;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * material's NavigationView.OnNavigationItemSelectedListener under an invented name. NavigationView
 * keeps its listener private, so {@link #set} records the one it installs for {@link #of} to read.
 */
public interface WidgetListener extends NavigationView.OnNavigationItemSelectedListener {
    Map<NavigationView, WidgetListener> LISTENERS = new WeakHashMap<>();

    /** The listener installed with {@link #set}, or null. */
    static WidgetListener of(@NonNull NavigationView view) {
        return LISTENERS.get(view);
    }

    static void set(@NonNull NavigationView view, WidgetListener listener) {
        LISTENERS.put(view, listener);
        view.setNavigationItemSelectedListener(listener);
    }
}
