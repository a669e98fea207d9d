package app.listeners;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A click listener whose action is chosen by kind. Kind 7 is the button of the paths list's empty
 * state: it goes back from the list to the map, where paths are measured.
 */
public final class ClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        c4.g_2.A((Fragment) this.target);
    }
}
