package y4;

import android.view.View;

/**
 * The part of material's NavigationMenuPresenter that the inset scrim listener (app.widget.LayoutListener
 * kind 0) reads and writes: whether the navigation view sits behind the status bar, its headers,
 * the top padding the menu takes when it does and has no header (the status bar height), and
 * the menu list that gets that padding.
 */
public final class InsetsHelper {
    public boolean behindStatusBar;
    public final Headers headerView;
    public int defaultTopPadding;
    public final View menuView;

    public InsetsHelper(NavigationView navigationView, View menuView) {
        this.headerView = new Headers(navigationView);
        this.menuView = menuView;
    }

    /** The header container of the navigation view, as far as its child count. */
    public static final class Headers {
        private final com.google.android.material.navigation.NavigationView navigationView;

        Headers(com.google.android.material.navigation.NavigationView navigationView) {
            this.navigationView = navigationView;
        }

        public int getChildCount() {
            return navigationView.getHeaderCount();
        }
    }
}
