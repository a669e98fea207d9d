package o;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * appcompat's MenuPopupWindow as the menu popups (MenuPopup, ListPopup) hold it: a list popup
 * window whose modal flag, private in the library, is kept in a public field.
 */
public class MenuWindow extends ListPopupWindow {
    public boolean modal;

    public MenuWindow(Context context) {
        super(context);
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        this.modal = modal;
    }
}
