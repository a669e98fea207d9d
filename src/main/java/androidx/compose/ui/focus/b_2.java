package androidx.compose.ui.focus;

/**
 * The focus owner under its shrunk name, over the real FocusManager: a(focusDirection, force,
 * refreshFocusEvents) clears the focus (direction 8 = Exit, as FocusManager.clearFocus does).
 */
public final class b_2 implements k0.g_2 {
    public final FocusManager manager;

    public b_2(FocusManager manager) {
        this.manager = manager;
    }

    public final boolean a(int focusDirection, boolean force, boolean refreshFocusEvents) {
        this.manager.clearFocus(force);
        return true;
    }
}
