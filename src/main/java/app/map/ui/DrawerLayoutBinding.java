/*
 * Holds the drawer screen's views as final fields, for DrawerLayoutBindingImpl to supply.
 */
package app.map.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import N1.h;

public abstract class DrawerLayoutBinding extends h {

    public final DrawerLayout drawerLayout;

    public final TextView title;

    public final NavigationView navigationView;

    public final Toolbar toolbar;

    /**
     * Each view is stored exactly as passed; no lookup or null check happens here, so the caller
     * decides which views exist.
     */
    public DrawerLayoutBinding(View root, DrawerLayout drawerLayout, TextView title, NavigationView navigationView, Toolbar toolbar) {
        super(root, 0);
        this.drawerLayout = drawerLayout;
        this.title = title;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
    }
}
