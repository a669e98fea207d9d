package app.map4;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Closes the search view on Back, unless the start drawer blocks it.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final CoreMapFragment fragment;

    public BackKeyListener(CoreMapFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
    // Acting only on ACTION_UP means one key press is handled once, not on both down and up.
    if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.getAction() == KeyEvent.ACTION_UP) {
        DrawerLayout drawer = fragment.getMainActivity().getBinding().drawerLayout;
        // Back goes to the search view only if there is no start drawer or it is closed
        // (isDrawerOpen is false for both); otherwise false is returned and others handle the key.
        if (!drawer.isDrawerOpen(GravityCompat.START)) {
            // closeSearchView's result decides whether the Back event counts as consumed.
            return fragment.closeSearchView();
        }
    }

    return false;

    }
}
