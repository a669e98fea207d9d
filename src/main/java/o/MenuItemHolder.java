package o;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's CascadingMenuPopup.CascadingMenuInfo: one open level of a cascading menu and its window. */
public final class MenuItemHolder {
    public final MenuWindow window;
    public final MenuBuilder menu;
    public final int position;

    public MenuItemHolder(MenuWindow window, MenuBuilder menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }
}
