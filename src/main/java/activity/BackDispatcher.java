package activity;

import androidx.activity.OnBackPressedDispatcher;

/** The back-press dispatcher of an activity (OnBackPressedDispatcher). */
public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
