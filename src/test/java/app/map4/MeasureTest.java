package app.map4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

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

/**
 * Measuring on the OpenStreetMap map: taps while the distance or area toggle is on become measure
 * points, and the map header shows the path length or the enclosed area in the measure unit set.
 * Lengths are geodesics on the WGS84 ellipsoid (Location.distanceBetween): 1° of longitude on the
 * equator is 6378137 m * π/180 = 111319.49 m, the meridian arc from 0° to 1° is 110574.39 m, to
 * 0.01° 1105.74 m. Areas are on the sphere of radius 6371008.8 m: the 1° x 1° square at the
 * equator is R² * (π/180) * sin 1° = 12363.718 km² (4773.66 mi²).
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureTest {
    private MainFreeActivity activity;
    private CoreMapFragment screen;

    @After
    public void restoreSettingsAndStopKoin() {
        // The settings store and the summary's mode outlive the test's app: later tests start on
        // the default provider and unit, without the measure tools, not measuring.
        AppSettings.setMapProviderIndex(0);
        AppSettings.showMeasureToolsPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], false);
        AppSettings.measureUnitValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[17], 0);
        SummaryViewModel.setMode(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Starts the app on the OpenStreetMap provider, measure tools shown, in the given measure unit. */
    private void launch(int measureUnit) {
        // The summary's mode lives in static fields; a new process starts without measuring
        SummaryViewModel.setMode(0);
        AppSettings.setMapProviderIndex(1);
        AppSettings.showMeasureToolsPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[6], true);
        AppSettings.measureUnitValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[17], measureUnit);
        activity = DeviceHost.launcherStart().get();
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
        screen = (CoreMapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A tap on the map at the given point, as osmdroid hands it to the map's tap overlay. */
    private void tap(double latitude, double longitude) {
        app.map3.MapFragment map = (app.map3.MapFragment) SummaryViewModel.store;
        for (Overlay overlay : map.mapView.getOverlays()) {
            if (overlay instanceof Sa.g_2) {
                MapEventsReceiver receiver = ((Sa.g_2) overlay).getB();
                receiver.singleTapConfirmedHelper(new GeoPoint(latitude, longitude));
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private String shown() {
        TextView footer = screen.getFragmentMapBinding().layoutMapHeader.footerTextView;
        return footer.getText().toString();
    }

    @Test
    public void distanceModeShowsThePathLengthThroughTheTappedPoints() {
        launch(0);
        screen.getLayoutCustomControlsBinding().distanceToggle.performClick();
        ShadowLooper.idleMainLooper();
        tap(0, 0);
        tap(0, 1);
        tap(1, 1);
        // 111319.49 m along the equator, then 110574.39 m north: 221893.88 m (not the 156.9 km
        // straight from the first point to the last)
        assertEquals("Distance: 221.89 km", shown());
    }

    @Test
    public void areaModeShowsTheEnclosedAreaOnceThereIsAPolygon() {
        launch(0);
        screen.getLayoutCustomControlsBinding().areaToggle.performClick();
        ShadowLooper.idleMainLooper();
        tap(0, 0);
        tap(0, 1);
        // Two points enclose nothing
        assertEquals("Area: 0 m²", shown());
        tap(1, 1);
        tap(1, 0);
        assertEquals("Area: 12363.719 km²", shown());
    }

    @Test
    public void imperialUnitsShowFeetBelowAMileAndMilesAbove() {
        launch(1);
        screen.getLayoutCustomControlsBinding().distanceToggle.performClick();
        ShadowLooper.idleMainLooper();
        tap(0, 0);
        tap(0.01, 0);
        // 1105.74 m / 0.3048 = 3627.76 ft
        assertEquals("Distance: 3628 ft", shown());
        tap(1, 0);
        // 110574.39 m / 1609.344 = 68.708 mi
        assertEquals("Distance: 68.71 mi", shown());
    }

    @Test
    public void clearingTheMeasurePointsStartsANewPath() {
        launch(0);
        screen.getLayoutCustomControlsBinding().distanceToggle.performClick();
        ShadowLooper.idleMainLooper();
        tap(0, 0);
        tap(0, 1);
        tap(1, 1);
        shadowOf(activity).clickMenuItem(R.id.menuItemClearAllMeasurePoints);
        ShadowLooper.idleMainLooper();
        assertEquals("Distance: 0 m", shown());
        tap(0, 0);
        tap(1, 0);
        assertEquals("Distance: 110.57 km", shown());
    }
}
