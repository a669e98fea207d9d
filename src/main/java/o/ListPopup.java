package o;

import android.view.View;

/**
 * appcompat's StandardMenuPopup, as far as its global-layout listener (app.widget.LayoutListener
 * kind 3) uses it: a one-level menu in one window, and the anchor it was shown on.
 */
public final class ListPopup {
    public final MenuWindow popup;
    public View anchorView;

    public ListPopup(MenuWindow popup) {
        this.popup = popup;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        if (isShowing()) {
            popup.dismiss();
        }
    }
}
