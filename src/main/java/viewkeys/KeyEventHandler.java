package viewkeys;

import android.view.KeyEvent;

/**
 * androidx.core.view.KeyEventDispatcher.Component under an invented name: the window callback's
 * own key dispatch (superDispatchKeyEvent), which MiscUtils.dispatchKeyEventForWindow calls last.
 */
public interface KeyEventHandler {
    boolean dispatchKeyEvent(KeyEvent event);
}
