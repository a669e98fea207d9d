/*
 * Each test builds MainFreeActivity with Robolectric, idles the main looper and takes the map
 * fragment from SummaryViewModel.store, while screen() reaches the current CoreMapFragment for its
 * spinner and bindings. Taps are sent as raw down and up touch events on the map's view.
 * selectedAfterTap polls the activity's location repository until a different location object is
 * selected. Preferences, Street View credits, the provider's selected index and the summary mode
 * are static, so setup and teardown reset them, and Koin's global context is stopped after every
 * test.
 */
package app.map2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.billing3.MessageHolder;
import app.geo.parse.LocationData;
import app.map4.CoreMapFragment;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;
import app.streetview.StreetViewFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polyline;
import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;
import com.valnevio.playStore.streetView.StreetViewDialogFragment;

import googlemaps.GoogleMapProvider;

import java.lang.reflect.Field;
import java.time.Duration;

import kotlin.Lazy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/**
 * The Google map (the default provider) on the stand-in of the Maps SDK, from the launcher start: the
 * map gets ready, the map types picked in the toolbar are set on it, taps select, measure and drop a
 * pin, and Street View opens through its credit check.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleMapTest {
    private MainFreeActivity activity;

    @Before
    public void freshInstall() {
        SummaryViewModel.setMode(0);
        AppSettings.setMapProviderIndex(0);
        // Reset here because a test asserts the provider's index is 0 after a refused Street View
        // pick.
        GoogleMapProvider.INSTANCE.selectIndex(0);
        // Turned on before launch; the measuring tests click distanceToggle in the custom
        // controls.
        AppSettings.showMeasureToolsPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], true);
        DeviceHost.connect();
    }

    @After
    public void stopKoin() {
        // Adds the negative of the current balance, leaving zero whatever a test left; for
        // example, 1 left gives addCredits(-1).
        MessageHolder.expiryMessage.getValue().addCredits(-MessageHolder.expiryMessage.getValue().credits);
        AppSettings.showStreetViewDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[21], true);
        AppSettings.showLiveLocationOnMapPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[4], false);
        AppSettings.showMeasureToolsPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], false);
        GoogleMapProvider.INSTANCE.selectIndex(0);
        SummaryViewModel.setMode(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    private MapFragment launch() {
        activity = Robolectric.buildActivity(MainFreeActivity.class).setup().get();
        idle();
        // The cast throws if the stored fragment is not the Google map fragment, for example while
        // Street View is shown.
        return (MapFragment) SummaryViewModel.store;
    }

    private static void idle() {
        // Advances the paused looper's clock by 100 ms and runs every task due by then.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private CoreMapFragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        return (CoreMapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void pickMapType(int position) {
        screen().mapTypeSpinner.setSelection(position);
        idle();
    }

    /** A tap on the map's view, dx and dy px from its middle. */
    private static void tap(MapFragment map, float dx, float dy) {
        View view = map.requireView();
        // Offsets are measured from the view's centre; for a 400 px wide view, dx = -40 gives x =
        // 160.
        float x = view.getWidth() / 2f + dx;
        float y = view.getHeight() / 2f + dy;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and position, so the view sees a zero-length tap rather
        // than a long press or a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private LocationData selected() {
        return activity.getActivityViewModel().locationRepository.currentLocation;
    }

    /** The location selected once the tap has been handled. */
    private LocationData selectedAfterTap(MapFragment map, float dx, float dy) {
        LocationData before = selected();
        tap(map, dx, dy);
        // Compares by identity; up to 300 rounds, each idling 100 ms of looper time and sleeping
        // 10 ms of real time, leave room for work done off the main thread. If nothing changes,
        // the old selection is returned and the caller's assert fails.
        for (int i = 0; i < 300 && selected() == before; i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait becomes a test failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
        return selected();
    }

    @Test
    public void theMapGetsReadyAndTakesEachMapTypePicked() {
        MapFragment map = launch();
        assertTrue(map.getMapReady());
        // Spinner positions 1, 2, 3, 0 give map types 2, 3, 4, 1, so each position p sets type p +
        // 1, and position 0 comes last to bring the map back to its first type.
        int[] expected = {2, 3, 4, 1};
        int[] positions = {1, 2, 3, 0};
        for (int i = 0; i < positions.length; i++) {
            pickMapType(positions[i]);
            assertEquals(expected[i], map.mapView.getMapType());
        }
    }

    @Test
    public void aTapSelectsThePositionUnderIt() {
        MapFragment map = launch();
        LatLng target = map.mapView.getCameraPosition().target;
        float zoom = map.mapView.getCameraPosition().zoom;
        float density = map.getResources().getDisplayMetrics().density;
        // 64 dp is converted to pixels so that the offset in the formula below is in dp at any
        // density.
        LocationData selected = selectedAfterTap(map, 64 * density, 0);
        // 64 dp east of the middle: 64 / (256 * 2^zoom) of the world's 360 degrees
        assertEquals(target.longitude + 64 / (256 * Math.pow(2, zoom)) * 360, selected.getLongitude(), 1e-6);
        // dy is 0, so the latitude must not move.
        assertEquals(target.latitude, selected.getLatitude(), 1e-6);
    }

    @Test
    public void aMeasuredDistanceDrawsItsLineThroughTheTappedPoints() throws ReflectiveOperationException {
        MapFragment map = launch();
        screen().getLayoutCustomControlsBinding().distanceToggle.performClick();
        idle();
        tap(map, -40, 0);
        tap(map, 40, 30);
        // polylineOptions is a private Lazy whose value is the drawn Polyline, so it is read
        // through reflection.
        Field field = MapFragment.class.getDeclaredField("polylineOptions");
        field.setAccessible(true);
        Polyline line = (Polyline) ((Lazy<?>) field.get(map)).getValue();
        assertEquals(2, line.getPoints().size());
        // The drawn points equal the view model's measure points, in the same order.
        assertEquals(map.childMapViewModel.getItems(), line.getPoints());
        String footer = screen().getFragmentMapBinding().layoutMapHeader.footerTextView.getText().toString();
        // Only checks that some distance figure with a digit is shown.
        assertTrue(footer, footer.matches(".*\\d.*"));
    }

    @Test
    public void clearingTheMeasurePointsStartsANewPath() {
        MapFragment map = launch();
        screen().getLayoutCustomControlsBinding().distanceToggle.performClick();
        idle();
        tap(map, -40, 0);
        tap(map, 40, 30);
        tap(map, -40, -60);
        // Clears all three points before the fourth tap.
        Shadows.shadowOf(activity).clickMenuItem(R.id.menuItemClearAllMeasurePoints);
        idle();
        tap(map, 60, -30);
        // The new path has this one point alone: none of the cleared ones stays
        assertEquals(1, map.childMapViewModel.getItems().size());
        // A path with a single point has no length, so the footer shows zero metres.
        assertEquals("Distance: 0 m", screen().getFragmentMapBinding().layoutMapHeader.footerTextView.getText().toString());
    }

    @Test
    public void aTapOnAnUntitledMarkerDropsThePinThere() {
        AppSettings.showLiveLocationOnMapPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[4], true);
        MapFragment map = launch();
        screen().getLayoutCustomControlsBinding().distanceToggle.performClick();
        idle();
        // In measure mode this tap adds a point at the spot; the second tap below lands on it.
        tap(map, 100, -50);
        LatLng point = map.childMapViewModel.getItems().get(0);
        // Before the second tap the selection is somewhere else, so the next assert cannot pass by
        // chance.
        assertNotEquals(point.latitude, selected().getLatitude(), 1e-6);
        LocationData selected = selectedAfterTap(map, 100, -50);
        // Tight tolerance: the selection must be the marker's own coordinates, not a position
        // recomputed from the tap.
        assertEquals(point.latitude, selected.getLatitude(), 1e-9);
        assertEquals(point.longitude, selected.getLongitude(), 1e-9);
    }

    @Test
    public void streetViewOpensWithACreditAndSpendsIt() {
        // Adds one credit before launch, so the Street View pick below can be paid for.
        MessageHolder.expiryMessage.getValue().addCredits(1);
        launch();
        // Position 4 in the map type list opens Street View.
        pickMapType(4);
        Fragment child = screen().getChildFragmentManager().findFragmentByTag("currentMapFragment");
        assertTrue(String.valueOf(child), child instanceof StreetViewFragment);
        // Opening Street View spends the only credit.
        assertEquals(0, MessageHolder.expiryMessage.getValue().credits);
        // Back on the map, Street View is not opened again and the map type list shows the map's type
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(String.valueOf(SummaryViewModel.store), SummaryViewModel.store instanceof MapFragment);
        // Position 0 is the map's own type, as set in the type test above.
        assertEquals(0, screen().mapTypeSpinner.getSelectedItemPosition());
    }

    @Test
    public void withoutACreditTheInfoDialogShows() {
        MapFragment map = launch();
        pickMapType(4);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        assertTrue(host.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof StreetViewDialogFragment));
        // The map fragment stays in place while the dialog shows.
        assertEquals(map, SummaryViewModel.store);
    }

    @Test
    public void withoutACreditAndTheInfoDialogOffTheMapStaysAndSaysSo() {
        AppSettings.showStreetViewDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[21], false);
        MapFragment map = launch();
        pickMapType(4);
        assertEquals(map, SummaryViewModel.store);
        assertEquals("No Street View credits left", ShadowToast.getTextOfLatestToast());
        assertEquals(0, screen().mapTypeSpinner.getSelectedItemPosition());
        // The refused pick leaves the provider's selected index at 0.
        assertEquals(0, GoogleMapProvider.INSTANCE.getIndex());
    }
}
