/*
 * Three tests drive MainFreeActivity through Robolectric's lifecycle, then inspect what it shows:
 * the navigation host's primary fragment, the map fragment inside it and the activity's view
 * model. Each test starts from a cleared last location, set by the @Before method. Koin's global
 * context is stopped after each test, because it would otherwise stay started into the next test's
 * app in the same JVM. The launch helpers build and set up the activity, then idle the main looper
 * once so that work posted during start-up has run before anything is checked.
 */
package com.valnevio.playStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.geo.parse.LocationData;
import app.map4.MapScreenFragment;
import app.provider.AppSettings;
import app.streetview.EntitlementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app starts from its launcher intent to the map screen, as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    static MainFreeActivity launch() {
        // Only the action and category are set here; launch(Intent) adds the component.
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    static MainFreeActivity launch(Intent intent) {
        // The component is forced on every intent, ACTION_SEND ones included, so each one reaches
        // MainFreeActivity and no other activity.
        intent.setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        // setup() runs the lifecycle up to visible; this idle then runs messages those steps
        // posted to the main looper.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Before
    public void startWithoutSavedLocation() {
        // The settings cache outlives one test's app (and its cleared preferences): a fresh install.
        AppSettings.setLastUsedLocation("");
    }

    @After
    public void stopKoin() {
        // Without this, the next test's application would start Koin into a context that is still
        // running.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void launcherStartsOnTheMapScreen() {
        MainFreeActivity activity = launch();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        // The primary navigation fragment is the screen currently on top of the host;
        // String.valueOf gives "null" or the actual class in the failure message.
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(String.valueOf(screen), screen instanceof MapScreenFragment);
        assertEquals(3, activity.getActivityViewModel().mapProviders.size());
    }

    private static Fragment shownMap(MainFreeActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        Fragment screen = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The map is a child of the screen, found by its tag; this returns null when no fragment
        // carries that tag.
        return screen.getChildFragmentManager().findFragmentByTag("currentMapFragment");
    }

    @Test
    public void twoUnfinishedGoogleStartsFallBackToOpenStreetMap() {
        // A fresh install on the Google map, whose first two starts end (as a crash ends them) after the
        // Google map is made and before it is ready.
        AppSettings.setMapProviderIndex(0);
        // The flag and count are reset because the settings cache keeps them from earlier tests.
        AppSettings.INSTANCE.setGoogleMapsStarting(false);
        AppSettings.INSTANCE.setGoogleMapsStartCount(0);
        for (int start = 0; start < 2; start++) {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
            // Unlike setup(), this stops before visible(), and the activity is destroyed at once
            // without launch's extra idle.
            ActivityController<MainFreeActivity> controller = Robolectric.buildActivity(MainFreeActivity.class, intent)
                    .create().start().postCreate(null).resume();
            assertTrue(String.valueOf(shownMap(controller.get())), shownMap(controller.get()) instanceof EntitlementActivity);
            controller.destroy();
        }
        // The third start goes through launch and completes, after the two unfinished ones.
        Fragment map = shownMap(launch());
        assertTrue(String.valueOf(map), map instanceof app.map3.MapFragment);
        // Provider index 0 was chosen at the top, so this checks that it moved to 1.
        assertEquals(1, AppSettings.getCurrentMapProviderIndex());
    }

    @Test
    public void sharedCoordinatesBecomeTheShownLocation() {
        MainFreeActivity activity = launch(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "46.05, 14.5"));
        LocationData shown = activity.getActivityViewModel().locationRepository.currentLocation;
        assertEquals(46.05, shown.location.latitude, 1e-9);
        assertEquals(14.5, shown.location.longitude, 1e-9);
        // Worked example: 0.05° × 60 = 3 minutes gives 46°03'00.00" N, and 0.5° × 60 = 30 minutes
        // gives 14°30'00.00" E.
        assertEquals("46°03'00.00\" N, 14°30'00.00\" E", shown.labeledConvertedCoordinates);
    }
}
