/*
 * A lifecycle observer whose behaviour is chosen by kind, with first and second as untyped
 * arguments. For kind 1 they must be a BackDispatcher and a HostActivity, or the casts throw
 * ClassCastException. Every other kind and event is ignored.
 */
package app.ui.layout;

import android.os.Build;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Lifecycle observers. Kind 1: once the activity is created, its back dispatcher also answers the
 * platform's predictive back (OnBackInvokedDispatcher, API 33+).
 */
public final class LayoutUtils implements LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    public LayoutUtils(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The version check is needed because OnBackInvokedDispatcher exists only from API 33
        // (TIRAMISU).
        if (kind == 1 && event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.BackDispatcher backDispatcher = (activity.BackDispatcher) first;
            activity.HostActivity hostActivity = (activity.HostActivity) second;
            backDispatcher.dispatcher.setOnBackInvokedDispatcher(hostActivity.getOnBackInvokedDispatcher());
        }
    }
}
