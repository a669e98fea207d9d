/*
 * Robolectric tests that launch the free main activity through DeviceHost and switch map providers
 * from the navigation drawer header, by icon or by the names spinner. After each switch they check
 * three things: the fragment tagged "currentMapFragment" inside the primary navigation fragment,
 * the destination names on the nav back stack, and the provider index stored in AppSettings. Each
 * test begins with launch(). The icon and spinner steps idle the main looper so that the switch's
 * fragment transactions finish before the asserts run. AppSettings values, the offline maps
 * registry and Koin's global context are static and outlive one test, so setup resets them and
 * teardown restores defaults and stops Koin.
 */
package app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import app.map4.MapScreenFragment;
import app.mapui.SummaryViewModel;
import app.offlinemaps.OfflineMapsRegistry;
import app.provider.AppSettings;
import app.streetview.EntitlementActivity;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.oscim.layers.Layer;
import org.oscim.layers.tile.vector.VectorTileLayer;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import sands.mapCoordinates.android.widgets.NavigationDrawerHeaderLayout;

@RunWith(RobolectricTestRunner.class)
public class MapProvidersTest {
    /**
     * Set by launch(); a test that launches twice replaces it with the second activity.
     */
    private MainFreeActivity activity;

    /**
     * Counts MapScreenFragment creations reported by the lifecycle callback that one test
     * registers; JUnit makes a new instance per test, so it starts at 0.
     */
    private int mapScreensMade;

    @Before
    public void connect() {
        SummaryViewModel.setMode(0);
        // A fresh install on the Google map: the settings cache outlives one test's app.
        AppSettings.setLastUsedLocation("");
        AppSettings.setMapProviderIndex(0);
        AppSettings.INSTANCE.setGoogleMapsStarting(false);
        AppSettings.INSTANCE.setGoogleMapsStartCount(0);
        // So are the offline maps that an earlier test's download registered, in its own app.
        OfflineMapsRegistry.downloadedCountries.clear();
        // Called after every static value above is reset, so whatever the prepared app reads at
        // start is already at its fresh-install value.
        DeviceHost.connect();
    }

    @After
    public void stopKoin() {
        // Later tests start on the default provider, with the alias prompt and no favourites shown.
        AppSettings.setMapProviderIndex(0);
        // Restores the two preferences that the favourite tests change before launching.
        AppSettings.showAliasDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[9], true);
        AppSettings.showFavoritesOnMapPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[5], false);
        // Koin's global context is static, so stopping it lets the next test's app start its own.
        GlobalContext.INSTANCE.stopKoin();
    }

    private void launch() {
        // The looper is drained before agreeToAds so that it acts on the started activity with its
        // queued UI work done.
        activity = DeviceHost.launcherStart().get();
        ShadowLooper.idleMainLooper();
        DeviceHost.agreeToAds();
    }

    private FragmentManager screens() {
        // The nav host is found by its numeric view id; its child manager holds the screens that
        // the nav controller shows.
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728))
                .getChildFragmentManager();
    }

    private Fragment map() {
        Fragment screen = screens().getPrimaryNavigationFragment();
        // Returns null if the current screen has no map child, which the asserts' String.valueOf
        // then prints as "null".
        return screen.getChildFragmentManager().findFragmentByTag("currentMapFragment");
    }

    private String backStack() {
        StringBuilder names = new StringBuilder();
        // Entries come root first, and each destination id becomes its resource entry name
        // followed by a space, so a root graph plus the map screen gives "navDestinations
        // mapFragment" after the trailing space is trimmed.
        for (NavBackStackEntry entry : activity.navController.getCurrentBackStack().getValue()) {
            names.append(activity.getResources().getResourceEntryName(entry.getDestination().getId())).append(' ');
        }
        return names.toString().trim();
    }

    private void pickIcon(int iconId) {
        activity.navigationDrawerHeaderLayout.providersIconsLayout.findViewById(iconId).performClick();
        // One second of looper time is run so that delayed work posted by the click also finishes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void providerPickedByIconShowsOnTheMapScreenAtOnce() {
        launch();
        pickIcon(R.id.drawer_layout_secondary_icon);
        // On a fresh install provider 0 is current, so the secondary icon picks provider 1, whose
        // map is app.map3.MapFragment, as the last assert confirms.
        assertTrue(String.valueOf(map()), map() instanceof app.map3.MapFragment);
        assertEquals("navDestinations mapFragment", backStack());
        assertEquals(1, AppSettings.getCurrentMapProviderIndex());
    }

    @Test
    public void providersSetAgainKeepOneIconEach() {
        launch();
        NavigationDrawerHeaderLayout header = activity.navigationDrawerHeaderLayout;
        // Sets the same providers a second time; the icons must be replaced rather than added to.
        header.setMapProviders(activity.getActivityViewModel().mapProviders);
        // Three icons and the transition view.
        assertEquals(4, header.providersIconsLayout.getChildCount());
        pickIcon(R.id.drawer_layout_secondary_icon);
        assertTrue(String.valueOf(map()), map() instanceof app.map3.MapFragment);
    }

    @Test
    public void aFavouriteOnTheOpenStreetMapIsStoredWhileFavouritesAreHidden() {
        // With the alias prompt off, the favourite is stored at once, with no dialog left waiting.
        AppSettings.showAliasDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[9], false);
        launch();
        pickIcon(R.id.drawer_layout_secondary_icon);
        shadowOf(activity).clickMenuItem(R.id.menuItemSetAsFavorite);
        ShadowLooper.idleMainLooper();
        // Favourites stay hidden on the map here, since teardown leaves that preference false, yet
        // the stored count still rises to one.
        assertEquals(1, activity.getMainViewModel().repository.localSource.favorites.size());
    }

    @Test
    public void aFavouriteOnTheOpenStreetMapLeavesTheLocationMarkerRed() {
        AppSettings.showAliasDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[9], false);
        AppSettings.showFavoritesOnMapPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[5], true);
        launch();
        pickIcon(R.id.drawer_layout_secondary_icon);
        shadowOf(activity).clickMenuItem(R.id.menuItemSetAsFavorite);
        ShadowLooper.idleMainLooper();
        List<Integer> tints = new ArrayList<>();
        for (Overlay overlay : ((app.map3.MapFragment) map()).mapView.getOverlays()) {
            // Matching drawables go in at index 0 and the marker tints are appended after them, so
            // the expected list has a fixed order whatever order the overlays have.
            if (overlay instanceof Sa.h && ((Sa.h) overlay).getD() instanceof LayerDrawable) {
                tints.add(0, tint(((Sa.h) overlay).getD()));
            }
            if (overlay instanceof Sa.d_2) {
                for (Sa.k marker : ((Sa.d_2) overlay).getK_2()) {
                    tints.add(tint(marker.getB()));
                }
            }
        }
        // The location marker in red, the favourite in the colour for no label.
        assertEquals(Arrays.asList(Color.RED, -2659), tints);
    }

    private static int tint(Drawable marker) {
        // The tint is read by reflection from the constant state of the LayerDrawable's first
        // layer; any other drawable type fails the cast.
        ColorStateList tint = ReflectionHelpers.getField(((LayerDrawable) marker).getDrawable(0).getConstantState(), "mTint");
        return tint.getDefaultColor();
    }

    @Test
    public void providerPickedInTheSpinnerSwitchesOnceAndTheIconsFollow() {
        launch();
        // Registered only after launch, so the first map screen is not counted; passing false
        // limits it to fragments added directly to this manager.
        screens().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                mapScreensMade += fragment instanceof MapScreenFragment ? 1 : 0;
            }
        }, false);
        Spinner spinner = activity.navigationDrawerHeaderLayout.providersNamesSpinner;
        // After a fresh install, spinner position 1 is provider index 1.
        spinner.setSelection(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(String.valueOf(map()), map() instanceof app.map3.MapFragment);
        // Exactly one new map screen shows that the spinner change switched the screen once and
        // not twice.
        assertEquals(1, mapScreensMade);
        assertEquals("navDestinations mapFragment", backStack());
        // The picked provider took the current icon's place; the Google one is now second.
        pickIcon(R.id.drawer_layout_secondary_icon);
        assertTrue(String.valueOf(map()), map() instanceof EntitlementActivity);
        assertEquals(0, spinner.getSelectedItemPosition());
        assertEquals(2, mapScreensMade);
        assertEquals(0, AppSettings.getCurrentMapProviderIndex());
    }

    @Test
    public void providerPickedWhileLocationsShowIsShownOnTheMapScreen() {
        launch();
        // The Google map is dismissed, then the OpenStreetMap one, each on the stopped map screen.
        for (Class<?> shown : new Class<?>[]{app.map3.MapFragment.class, EntitlementActivity.class}) {
            // The drawer's tools item leaves the map screen before the spinner changes.
            activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.tools, 0);
            ShadowLooper.idleMainLooper();
            // The first pass starts on provider 0 and picks 1, giving app.map3.MapFragment; the
            // second pass starts on 1 and picks 0.
            activity.navigationDrawerHeaderLayout.providersNamesSpinner.setSelection(shown == EntitlementActivity.class ? 0 : 1);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            // The switch returns to the map screen with nothing else left on the back stack.
            assertEquals("navDestinations mapFragment", backStack());
            assertTrue(String.valueOf(map()), shown.isInstance(map()));
        }
    }

    @Test
    public void offlineProviderStoredOpensTheOfflineMapAtTheNextStart() {
        launch();
        // The tertiary icon picks the third provider, and its index is kept in the static settings
        // across finish().
        pickIcon(R.id.drawer_layout_tertiary_icon);
        activity.finish();
        launch();
        // Unqualified MapFragment is this package's class, which differs from the app.map3 one
        // used above.
        assertTrue(String.valueOf(map()), map() instanceof MapFragment);
        VectorTileLayer tiles = null;
        // Keeps the last VectorTileLayer found; if there is none, tiles stays null and the next
        // assert throws.
        for (Layer layer : ((MapFragment) map()).currentMap.layers()) {
            tiles = layer instanceof VectorTileLayer ? (VectorTileLayer) layer : tiles;
        }
        // The tile source is set only once the world map opened; the background is the theme's.
        assertNotNull(tiles.getTileSource());
        assertEquals(0xfff2efe9, tiles.getTheme().getMapBackground());
    }
}
