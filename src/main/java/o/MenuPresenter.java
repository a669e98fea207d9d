/*
 * Lets implementers handle menu item selection under the name onNavigationItemSelected.
 */
package o;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/** appcompat's MenuBuilder.Callback under an invented name (onMenuItemSelected as onNavigationItemSelected). */
public interface MenuPresenter extends MenuBuilder.Callback {
    boolean onNavigationItemSelected(MenuBuilder menu, MenuItem item);

    @Override
    void onMenuModeChange(MenuBuilder menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return onNavigationItemSelected(menu, item);
    }
}
