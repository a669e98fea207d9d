/*
 * Builds one intent from system properties, starts MainFreeActivity with it and prints what the
 * screen shows, without any assertion. The order matters: DeviceHost.connect runs before the
 * activity is built, and the looper is idled once before anything is read. The printed lines are,
 * in order: the intent, the action bar title, the visible drawer items, the current map provider's
 * name, the shown location, and the navigation host's fragments with their children.
 */
package com.valnevio.playStore;

import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import app.provider.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way Android does, from the launcher intent (or from the intent that the
 * system properties start.action, start.data, start.type and start.text describe), and prints what
 * the main screen shows, with the host's network and web APIs (DeviceHost). Run by the README's start
 * command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // start.action falls back to ACTION_MAIN, and the component is always MainFreeActivity.
        Intent intent = new Intent(System.getProperty("start.action", Intent.ACTION_MAIN))
                .setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        // Only a MAIN intent gets the launcher category; for example,
        // start.action=android.intent.action.VIEW gives a bare VIEW intent.
        if (Intent.ACTION_MAIN.equals(intent.getAction())) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
        }
        String data = System.getProperty("start.data");
        String type = System.getProperty("start.type");
        if (data != null || type != null) {
            // Both are set in one call, because setData clears the type and setType clears the
            // data; when only start.type is given, the data stays null.
            intent.setDataAndType(data == null ? null : Uri.parse(data), type);
        }
        if (System.getProperty("start.text") != null) {
            intent.putExtra(Intent.EXTRA_TEXT, System.getProperty("start.text"));
        }
        System.out.println("Intent: " + intent);
        // Robolectric has already made the application by now, and the activity has not started
        // yet.
        DeviceHost.connect();
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        Menu menu = ((NavigationView) activity.findViewById(R.id.navigationView)).getMenu();
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            // Hidden items and items with a null or empty title are left out; the titles A and B
            // print as "A, B".
            if (item.isVisible() && item.getTitle() != null && item.getTitle().length() > 0) {
                items.append(items.length() == 0 ? "" : ", ").append(item.getTitle());
            }
        }
        System.out.println("Drawer: " + items);
        System.out.println("Map provider: "
                + activity.getActivityViewModel().mapProviders.get(AppSettings.getCurrentMapProviderIndex()).getProviderName());
        System.out.println("Location: " + activity.getActivityViewModel().locationRepository.currentLocation
                .labeledConvertedCoordinates);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        // Only one level of child fragments is printed, indented under its screen.
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            System.out.println("Screen: " + fragment.getClass().getName());
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                System.out.println("  with: " + child.getClass().getName());
            }
        }
    }
}
