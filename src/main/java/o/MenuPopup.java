package o;

import android.view.View;

import java.util.ArrayList;

/**
 * appcompat's CascadingMenuPopup, as far as its global-layout listener (app.widget.LayoutListener
 * kind 2) uses it: the open menu levels, first to last, and the anchor they were shown on.
 */
public final class MenuPopup {
    public final ArrayList showingMenus = new ArrayList();
    public View anchorView;

    /** Showing while the first level's window shows. */
    public boolean isShowing() {
        return showingMenus.size() > 0 && ((MenuItemHolder) showingMenus.get(0)).window.isShowing();
    }

    /** Closes every open level, the deepest first. */
    public void dismiss() {
        for (int i = showingMenus.size() - 1; i >= 0; i--) {
            MenuWindow window = ((MenuItemHolder) showingMenus.get(i)).window;
            if (window.isShowing()) {
                window.dismiss();
            }
        }
        showingMenus.clear();
    }
}
