/*
 * Saves measured or directly stored paths into the app's Room database, lists them on the paths
 * screen and opens them on the map again, starting from the launcher each time. launch writes the
 * map provider and measure-tools settings before the activity starts. tap feeds points to the
 * OpenStreetMap view's tap receiver. savedPaths counts rows through a new repository on the
 * process-wide database. That database and the settings store outlive each test's app, so the
 * tests count paths before acting and compare against that count, and the teardown puts the
 * provider and measure tools back.
 */
package app.paths;

import static com.valnevio.playStore.DeviceHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.map4.CoreMapFragment;
import app.map4.PathCountsKt;
import app.model.PathData;
import app.model.PathLocationData;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;
import app.repository.PathsRepository;
import app.storage.PathsViewModel;

import com.google.android.gms.maps.model.LatLng;
import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Overlay;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sands.mapCoordinates.android.records.paths.PathsFragment;
import sands.mapCoordinates.android.room.AppDatabase;

/**
 * Measured paths saved from the map's menu with their points, listed on the paths screen and
 * opened on the map again; an unpaid user's sixth path leads to the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedPathsTest {
    /**
     * Set by launch; every helper reaches the nav host, menus and map through it, so launch must
     * run first in each test.
     */
    private MainFreeActivity activity;

    @After
    public void restoreSettingsAndStopKoin() {
        // The settings store outlives the test's app: later tests start on the default provider.
        AppSettings.setMapProviderIndex(0);
        // Switched off again so later tests' map screens start without the distance and area
        // toggles.
        AppSettings.showMeasureToolsPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], false);
        // Koin's global context belongs to this test's app; stopping it lets the next test's start
        // begin Koin again.
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts on the given map provider (1: OpenStreetMap) with the measure tools shown. */
    private void launch(int mapProvider) {
        // The measuring mode lives in static state, so each launch begins outside distance and
        // area mode.
        SummaryViewModel.setMode(0);
        DeviceHost.connect();
        // Written before launcherStart so the first map screen is built with this provider and
        // with the measure tools shown.
        AppSettings.setMapProviderIndex(mapProvider);
        AppSettings.showMeasureToolsPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], true);
        activity = DeviceHost.launcherStart().get();
        // Runs the start's queued work so the map screen is attached before screen() or tap reads
        // it.
        ShadowLooper.idleMainLooper();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
    }

    private Fragment screen() {
        // The primary navigation fragment is the destination currently shown in the nav host.
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void tap(double latitude, double longitude) {
        // SummaryViewModel.store holds the map fragment in use; only provider 1 gives this
        // osmdroid one, so on another provider the cast throws.
        app.map3.MapFragment map = (app.map3.MapFragment) SummaryViewModel.store;
        for (Overlay overlay : map.mapView.getOverlays()) {
            // Every overlay of this type gets the point as a confirmed single tap, the route by
            // which a measure point is added.
            if (overlay instanceof Sa.g_2) {
                MapEventsReceiver receiver = ((Sa.g_2) overlay).getB();
                receiver.singleTapConfirmedHelper(new GeoPoint(latitude, longitude));
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static PathsRepository paths() {
        // A new repository on each call, over the shared database instance, so counts include rows
        // the app saved on its own threads.
        return new PathsRepository((AppDatabase) AppDatabase.lazyInstance.getValue());
    }

    private static int savedPaths() {
        return PathCountsKt.countPaths(paths().dao, 1000);
    }

    /** Saves the measured path from the map menu under the given name. */
    private void saveFromTheMenu(String name) {
        // With saving allowed, the save-path menu item shows SavePathDialog among the nav host's
        // children; the shop test covers the other outcome.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menuItemMapPath, 0);
        ShadowLooper.idleMainLooper();
        // The dialog is found by type; if none is shown, no name is typed, nothing is saved and no
        // new row appears for the caller's count check.
        for (Fragment shown : host().getChildFragmentManager().getFragments()) {
            if (shown instanceof sands.mapCoordinates.android.core.dialogs.SavePathDialog) {
                Dialog dialog = ((androidx.fragment.app.DialogFragment) shown).getDialog();
                ((EditText) dialog.findViewById(R.id.path_filename)).setText(name);
                ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        // Lets the dialog's positive action run before the caller polls the database.
        ShadowLooper.idleMainLooper();
    }

    private String footer() {
        return ((CoreMapFragment) screen()).getFragmentMapBinding().layoutMapHeader.footerTextView.getText().toString();
    }

    @Test
    public void aMeasuredPathIsSavedWithItsPointsListedAndOpenedInItsMode() {
        // Provider 1 gives the osmdroid map that tap drives.
        launch(1);
        // Counted first because rows from earlier tests stay in the database.
        int before = savedPaths();
        ((CoreMapFragment) screen()).getLayoutCustomControlsBinding().areaToggle.performClick();
        ShadowLooper.idleMainLooper();
        // The four corners of the 1° x 1° square at the equator; the footer at the end shows its
        // 12363.719 km².
        tap(0, 0);
        tap(0, 1);
        tap(1, 1);
        tap(1, 0);
        saveFromTheMenu("Lake loop");
        // The save completes off the main thread, so the count is polled until it grows.
        waitUntil(() -> savedPaths() > before);
        // Measuring a distance when the area is opened again
        ((CoreMapFragment) screen()).getLayoutCustomControlsBinding().distanceToggle.performClick();
        ShadowLooper.idleMainLooper();

        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.pathsFragment, 0);
        ShadowLooper.idleMainLooper();
        PathsFragment list = (PathsFragment) screen();
        // The list loads its rows asynchronously; the wait ends once the new path is among them.
        waitUntil(() -> list.getAdapter().records.size() == before + 1);
        // The new path is expected right after the earlier ones, at index before.
        PathData walk = (PathData) list.getAdapter().records.get(before);
        assertEquals("Lake loop", walk.name);
        // count is the four tapped corners.
        assertEquals(4, walk.count);
        assertEquals(android.view.View.GONE, list.getBinding().emptyTextview.getVisibility());

        // The measured points are gone before the path is opened.
        ((app.map3.MapFragment) SummaryViewModel.store).getMapViewModel().items.clear();
        // Opening returns to the map and refills the view model's items; since the list was
        // cleared first, a size of 4 can only come from the stored points.
        list.onItemClick(walk);
        waitUntil(() -> host().getNavController().getCurrentDestination().getId() == R.id.mapFragment
                && SummaryViewModel.store instanceof app.map3.MapFragment
                && ((app.map3.MapFragment) SummaryViewModel.store).getMapViewModel().items.size() == 4);
        assertEquals(4, ((app.map3.MapFragment) SummaryViewModel.store).getMapViewModel().items.size());
        // The footer shows the area, not a distance, even though the distance toggle was on before
        // opening, so opening a path restores the mode it was saved in.
        assertEquals("Area: 12363.719 km²", footer());
    }

    @Test
    public void aSavedPathOpensOnTheGoogleMap() {
        // Provider 0 gives the app.map2 map fragment that this test waits for.
        launch(0);
        DeviceHost.agreeToAds();
        int before = savedPaths();
        ArrayList<PathLocationData> points = new ArrayList<>();
        // Three corners of the same square, stored through the view model without the map's
        // measuring.
        for (double[] at : new double[][] {{0, 0}, {0, 1}, {1, 1}}) {
            PathLocationData point = new PathLocationData(0, 0);
            point.latitude = at[0];
            point.longitude = at[1];
            points.add(point);
        }
        PathsViewModel model = new PathsViewModel(paths());
        model.runTask(new app.storage.SaveItemsSuspend(model, new PathData("Ride", 0, 2, "1.0", 0, "", 0), points, null));
        waitUntil(() -> savedPaths() > before);

        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.pathsFragment, 0);
        ShadowLooper.idleMainLooper();
        PathsFragment list = (PathsFragment) screen();
        waitUntil(() -> list.getAdapter().records.size() == before + 1);
        // Remembered so the wait below ends only on a newly made map fragment.
        Object shownBefore = SummaryViewModel.store;
        list.onItemClick((PathData) list.getAdapter().records.get(before));
        waitUntil(() -> SummaryViewModel.store != shownBefore && SummaryViewModel.store instanceof app.map2.MapFragment
                && ((app.map2.MapFragment) SummaryViewModel.store).getMapReady());
        // The points come back in stored order as LatLng; the footer's 6181.859 km² is half of the
        // full square's 12363.719 km².
        assertEquals(Arrays.asList(new LatLng(0, 0), new LatLng(0, 1), new LatLng(1, 1)),
                ((app.map2.MapFragment) SummaryViewModel.store).childMapViewModel.getItems());
        // Saved in area mode, it opens in area mode with its footer shown
        assertEquals("Area: 6181.859 km²", footer());
    }

    @Test
    public void theSixthPathOfAnUnpaidUserLeadsToTheShop() {
        launch(1);
        // Five saved paths, as the save dialog stores them.
        PathsViewModel model = new PathsViewModel(paths());
        // Stops once five rows exist in all, counting rows left by earlier tests, so it adds
        // between zero and five paths.
        for (int i = 0; i < 5 && savedPaths() < 5; i++) {
            int before = savedPaths();
            // Each path is stored with an empty point list.
            model.runTask(new app.storage.SaveItemsSuspend(model, new PathData("p", 0, 1, "1.0", 0, "", 0), new ArrayList(), null));
            waitUntil(() -> savedPaths() > before);
        }
        int saved = savedPaths();
        assertTrue(saved >= 5);
        // With five paths saved and no purchase, the save menu item navigates to the product
        // suggestions screen instead of showing the save dialog.
        activity.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menuItemMapPath, 0);
        assertEquals(R.id.navProductSuggestions, host().getNavController().getCurrentDestination().getId());
        // Back before the shop is drawn (its loading indicator animates for as long as it shows).
        host().getNavController().popBackStack();
        ShadowLooper.idleMainLooper();
        // The count is unchanged: reaching the shop saved nothing.
        assertEquals(saved, savedPaths());
    }
}
