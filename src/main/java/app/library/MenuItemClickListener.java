package app.library;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import A4.WidgetListener;

/**
 * The navigation-ui listener that NavigationUI.setupWithNavController installs on a NavigationView:
 * payload is the NavController, extra the NavigationView. Selection is handled by the view's menu
 * callback (VariantHolder.onNavigationItemSelected), which reads both.
 */
public final class MenuItemClickListener implements WidgetListener {
    public final Object payload;
    public final Object extra;

    public MenuItemClickListener(Object payload, Object extra) {
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return app.playstore.util.PlayStoreHelpers.navigateToMenuItem(item, (androidx.navigation.NavController) payload);
    }
}
