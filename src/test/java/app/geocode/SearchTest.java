/*
 * Drives MainFreeActivity from a launcher start and checks what reaches the map header, the map
 * camera and the go-to dialog. It covers typed searches, shared text, opened links, suggestion
 * picks and changed preferences. Before each launch the map mode and the last used location are
 * reset, and afterwards the changed preferences are restored and Koin is stopped. Results arrive
 * asynchronously, so each check first waits with waitUntil and then asserts the same condition.
 * The map fragment is reached as the primary navigation fragment of the activity's
 * NavHostFragment.
 */
package app.geocode;

import static com.valnevio.playStore.DeviceHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.geo.parse.LatLng2;
import app.geo.parse.LocationData;
import app.map.ui.AddressRowBinding;
import app.map4.CoreMapFragment;
import app.mapui.SummaryViewModel;
import app.net.ApiEndpoints;
import app.provider.AppSettings;

import com.google.android.gms.maps.model.LatLng;
import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.osmdroid.api.IGeoPoint;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sands.mapCoordinates.android.core.dialogs.GoToLocationDialogFragment;
import standin.web.WebApiStandIn;

/** Search, typed coordinates and the location header, from the launcher start on a connected device. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Created anew in connect for each test and used both to reach the activity and to deliver
     * intents to it.
     */
    private ActivityController<MainFreeActivity> controller;

    @Before
    public void connect() {
        // Resets the map mode and clears the remembered location before launching, so no earlier
        // test's state carries into the start.
        SummaryViewModel.setMode(0);
        AppSettings.setLastUsedLocation("");
        // Connects before the launcher start, so the activity starts on a connected device.
        DeviceHost.connect();
        controller = DeviceHost.launcherStart();
        // Runs the work the start posted to the main looper before any test step.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void restoreSettingsAndStopKoin() {
        // Puts back every preference a test here changes: altitude, date-and-time bar, time zone
        // source and map provider. The provider switch in the camera test would otherwise carry
        // over into later tests.
        AppSettings.showAltitudePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[2], false);
        AppSettings.showDateAndTimeBarPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[1], false);
        AppSettings.timeZoneOptionsValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[16], 0);
        AppSettings.setMapProviderIndex(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    private CoreMapFragment map() {
        NavHostFragment host = (NavHostFragment) controller.get().getSupportFragmentManager().findFragmentById(2131296728);
        // The map is the primary navigation fragment of the host's child manager, not a fragment
        // registered directly with the activity.
        return (CoreMapFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private AddressRowBinding header() {
        return map().getFragmentMapBinding().layoutMapHeader;
    }

    private MenuItem searchItem() {
        return controller.get().getBinding().toolbar.getMenu().findItem(R.id.menuSearchLocation);
    }

    /** Opens the search box, types the text and submits it; the search framework hands it on as SEARCH. */
    private void search(String text) {
        searchItem().expandActionView();
        // setQuery with submit set to true mirrors a typed and submitted query in the expanded
        // box.
        map().searchView.setQuery(text, true);
        // newIntent delivers the ACTION_SEARCH intent to the running activity, as the search
        // framework would after a submit.
        controller.newIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, text));
    }

    private String shown() {
        return header().labelTextView.getText() + " | " + header().addressTextView.getText();
    }

    /** Waits until the header shows the title and address ("title | address"), then checks them. */
    private void assertShown(String expected) {
        // The header updates after the geocoding reply, so the wait comes first. The following
        // assertEquals then reports the actual text if waiting ended without a match.
        waitUntil(() -> shown().equals(expected));
        assertEquals(expected, shown());
    }

    /**
     * The toast text the app shows when no geocoder finds a query.
     */
    private static final String CANT_FIND = "Can't find the location";

    @Test
    public void searchByNameShowsThePlaceOrTellsItCannotFindIt() throws IOException {
        search("Matterhorn");
        assertShown("45°58'35.00\" N, 7°39'30.00\" E | Matterhorn, 3920 Zermatt, Switzerland");
        search("Brandenburger");
        assertShown("52°30'58.59\" N, 13°22'39.73\" E | Brandenburger Tor, Pariser Platz, 10117 Berlin, Germany");
        search("Atlantis");
        waitUntil(() -> CANT_FIND.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(CANT_FIND, ShadowToast.getTextOfLatestToast());
        assertEquals("52°30'58.59\" N, 13°22'39.73\" E", header().labelTextView.getText().toString());

        // Nominatim down: LocationIQ finds the place; both down: the same message.
        String down = WebApiStandIn.start() + "/down";
        // Requests meant for the Nominatim base are sent to the /down path on WebApiStandIn
        // instead. The following search must then be answered through LocationIQ.
        ApiEndpoints.put("https://nominatim.openstreetmap.org", down);
        search("Lausanne");
        assertShown("46°31'22.00\" N, 6°38'07.00\" E | Lausanne Cathedral, Place de la Cathedrale, 1005 Lausanne, Switzerland");
        // With LocationIQ's base redirected as well, neither geocoder answers.
        ApiEndpoints.put("https://eu1.locationiq.com", down);
        // Clears the earlier Atlantis toast, so the wait at 314 cannot pass on the old message.
        ShadowToast.reset();
        search("Everest");
        waitUntil(() -> CANT_FIND.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(CANT_FIND, ShadowToast.getTextOfLatestToast());
    }

    /** The shown map's camera target (Google) or centre (OpenStreetMap). */
    private static double[] mapCentre() {
        if (SummaryViewModel.store instanceof app.map2.MapFragment) {
            LatLng target = ((app.map2.MapFragment) SummaryViewModel.store).mapView.getCameraPosition().target;
            return new double[] {target.latitude, target.longitude};
        }
        // Any store that is not the Google fragment is cast to the OpenStreetMap one, and another
        // type fails with ClassCastException.
        IGeoPoint centre = ((app.map3.MapFragment) SummaryViewModel.store).mapView.getProjection().getCurrentCenter();
        return new double[] {centre.getLatitude(), centre.getLongitude()};
    }

    /**
     * OpenStreetMap animates to the point, so the clock moves on while waiting, and gives its centre
     * to the pixel: 1.4 degrees at the zoom 0 that it opens at.
     */
    private void assertMapCentredAt(double latitude, double longitude) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The tolerance of 1.5 degrees leaves a margin over the 1.4 degrees a pixel spans at
            // zoom 0.
            return Math.abs(mapCentre()[0] - latitude) < 1.5 && Math.abs(mapCentre()[1] - longitude) < 1.5;
        });
        assertEquals(latitude, mapCentre()[0], 1.5);
        assertEquals(longitude, mapCentre()[1], 1.5);
    }

    @Test
    public void aSearchedAndASharedPlaceComeIntoViewOnGoogleAndOpenStreetMap() {
        search("Eiffel");
        assertMapCentredAt(48.858370, 2.294481);
        // Shared plain text holding "lat, lon" moves the map the same way a search does.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "-33.856784, 151.215297"));
        assertMapCentredAt(-33.856784, 151.215297);
        controller.get().navigationDrawerHeaderLayout.providersIconsLayout.findViewById(R.id.drawer_layout_secondary_icon).performClick();
        ShadowLooper.idleMainLooper();
        search("Tokyo Tower");
        assertMapCentredAt(35.658581, 139.745438);
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "40.689247, -74.044502"));
        assertMapCentredAt(40.689247, -74.044502);
        // The message gives the store's string form if the check fails.
        assertTrue(String.valueOf(SummaryViewModel.store), SummaryViewModel.store instanceof app.map3.MapFragment);
    }

    @Test
    public void closingTheSearchBoxCollapsesIt() {
        searchItem().expandActionView();
        SearchView box = map().searchView;
        assertTrue(!box.isIconified());
        // The close button both iconifies the box and collapses the toolbar's action view, as
        // checked below.
        box.findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertTrue(box.isIconified());
        assertTrue(!searchItem().isActionViewExpanded());
    }

    @Test
    public void aThreeWordAddressShowsItsPlace() throws IOException {
        String words;
        // Asks WebApiStandIn's convert endpoint for the words at the Eiffel Tower coordinates, so
        // the search uses words that server resolves back.
        try (InputStream in = new URL(WebApiStandIn.start() + "/v3/convert-to-3wa?coordinates=48.85837,2.294481").openStream()) {
            // The regex keeps only the value of the "words" key from the response body.
            words = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll(".*\"words\":\"([^\"]+)\".*", "$1");
        }
        search(words);
        // A one-element array lets the lambda keep the last record it read for the asserts after
        // the wait.
        LocationData[] shown = new LocationData[1];
        // Reads the repository's current location rather than the header, within 0.02 degrees of
        // 48.858.
        waitUntil(() -> Math.abs((shown[0] = controller.get().getActivityViewModel().locationRepository.currentLocation)
                .location.latitude - 48.858) < 0.02);
        assertEquals(48.858, shown[0].location.latitude, 0.02);
        assertEquals(2.294, shown[0].location.longitude, 0.02);
    }

    @Test
    public void aSharedShortLinkShowsThePlaceWithItsAddressAltitudeAndLocalTime() {
        AppSettings.showAltitudePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[2], true);
        AppSettings.showDateAndTimeBarPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[1], true);
        // These three preferences are restored in the @After method.
        AppSettings.timeZoneOptionsValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[16], 2); // GeoNames
        // The short link is shared as text, and the app resolves it to the Eiffel Tower.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "https://maps.app.goo.gl/eiffel"));
        TextView altitude = map().getLayoutCustomControlsBinding().elevationValue;
        TextView time = header().valueTextView;
        // Altitude and local time fill in separately from the header, so both are waited for
        // before the header is checked.
        waitUntil(() -> altitude.getText().toString().equals("35 m") && time.getText().toString().endsWith("GMT+01:00"));
        assertShown("48°51'30.13\" N, 2°17'40.13\" E | Tour Eiffel, Avenue Gustave Eiffel, 75007 Paris, France");
        assertEquals("35 m", altitude.getText().toString());
        // The time must have the form yyyy-MM-dd HH:mm:ss and end with the GMT+01:00 offset, which
        // matches Paris in winter.
        assertTrue(time.getText().toString(), time.getText().toString().matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*GMT\\+01:00"));
    }

    @Test
    public void mapLinksOpenWithTheAppWhenItReadsThem() {
        PackageManager packages = controller.get().getPackageManager();
        Intent shortLink = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.app.goo.gl/bigben"));
        // No activity declares a filter for short links, so resolving one finds none.
        assertTrue(packages.queryIntentActivities(shortLink, 0).isEmpty());
        Intent withCoordinates = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/?q=51.500729,-0.124625"));
        // A maps.google.com link carrying q=lat,lon resolves to MainFreeActivity, and it is then
        // delivered to the activity.
        assertEquals(MainFreeActivity.class.getName(), packages.resolveActivity(withCoordinates, 0).activityInfo.name);
        controller.newIntent(withCoordinates);
        assertShown("51°30'02.62\" N, 0°07'28.65\" W | Big Ben, Westminster, London SW1A 0AA, United Kingdom");
    }

    @Test
    public void sharedAndTappedCoordinatesGetTheirAddress() {
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "51.500729, -0.124625"));
        // Shared coordinates get their address by reverse geocoding.
        assertShown("51°30'02.62\" N, 0°07'28.65\" W | Big Ben, Westminster, London SW1A 0AA, United Kingdom");
        // selectLocation with a LatLng2 acts as a tap on the map and triggers the same address
        // lookup.
        controller.get().getActivityViewModel().locationRepository.selectLocation(new LatLng2(40.689247, -74.044502));
        assertShown("40°41'21.29\" N, 74°02'40.21\" W | Statue of Liberty, Liberty Island, New York, NY 10004, United States");
    }

    @Test
    public void aCoordinatesTypeChosenAfterASearchShowsInTheHeader() {
        search("Matterhorn");
        assertShown("45°58'35.00\" N, 7°39'30.00\" E | Matterhorn, 3920 Zermatt, Switzerland");
        // Switches the coordinates type to 2, which shows decimal degrees. For example, 45°58'35"
        // is 45 + 58/60 + 35/3600 = 45.976389, and 7°39'30" is 7.658333.
        AppSettings.coordinatesTypeValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[14], 2);
        try {
            waitUntil(() -> header().labelTextView.getText().toString().startsWith("45.976389"));
            assertEquals("45.976389° N, 7.658333° E", header().labelTextView.getText().toString());
            assertEquals("Matterhorn, 3920 Zermatt, Switzerland", header().addressTextView.getText().toString());
        } finally {
            // Restored in finally so that a failed wait still leaves the degrees-minutes-seconds
            // format for other tests.
            AppSettings.coordinatesTypeValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[14], 0);
        }
    }

    @Test
    public void theGoToDialogShowsTypedCoordinatesAndKeepsWrongOnesWithTheirErrors() {
        shadowOf(controller.get()).clickMenuItem(R.id.goToLocationDialog);
        ShadowLooper.idleMainLooper();
        // The dialog fragment is found among those of the map's parent fragment manager.
        GoToLocationDialogFragment goTo = (GoToLocationDialogFragment) map().getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoToLocationDialogFragment).findFirst().orElseThrow();
        AlertDialog dialog = (AlertDialog) goTo.getDialog();
        // Drains activities started before the dialog opened, so the later getNextStartedActivity
        // checks see only what the dialog starts.
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
            // the start's permission request
        }
        // Latitude degrees 95 and longitude minutes 75 are out of range. The other fields are
        // valid and match the Matterhorn's position.
        goTo.dmsLatDegrees.setText("95");
        goTo.dmsLatMinutes.setText("58");
        goTo.dmsLatSeconds.setText("35");
        goTo.dmsLonDegrees.setText("7");
        goTo.dmsLonMinutes.setText("75");
        goTo.dmsLonSeconds.setText("30");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The invalid input keeps the dialog open, puts an error on each bad field and starts
        // nothing.
        assertTrue(dialog.isShowing());
        assertEquals("-90 < D < 90", String.valueOf(goTo.dmsLatDegrees.getError()));
        assertEquals("0 < M < 60", String.valueOf(goTo.dmsLonMinutes.getError()));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // With 45 and 39 the input becomes 45°58'35" N, 7°39'30" E.
        goTo.dmsLatDegrees.setText("45");
        goTo.dmsLonMinutes.setText("39");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(!dialog.isShowing());
        // The dialog's valid input produces a started activity intent, which is fed back to the
        // running activity through newIntent.
        controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
        assertShown("45°58'35.00\" N, 7°39'30.00\" E | Matterhorn, 3920 Zermatt, Switzerland");

        // The format picked in the dialog (DD) is the one it opens with the next time
        goTo = openGoToDialog();
        ((android.widget.Spinner) goTo.getDialog().findViewById(R.id.coordinatesTypeSpinner)).setSelection(2);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) goTo.getDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The decimal layout shows on reopening although the dialog was closed with the negative
        // button, so the picked type was kept.
        assertEquals(android.view.View.VISIBLE, openGoToDialog().decimalLayout.getVisibility());
    }

    /**
     * Opens the dialog through the menu and finds its fragment the same way as the go-to test.
     */
    private GoToLocationDialogFragment openGoToDialog() {
        shadowOf(controller.get()).clickMenuItem(R.id.goToLocationDialog);
        ShadowLooper.idleMainLooper();
        return (GoToLocationDialogFragment) map().getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoToLocationDialogFragment).findFirst().orElseThrow();
    }

    @Test
    public void aPickedSuggestionShowsItsLocation() {
        search("Matterhorn");
        assertShown("45°58'35.00\" N, 7°39'30.00\" E | Matterhorn, 3920 Zermatt, Switzerland");
        // Marks the Matterhorn result as a favourite before moving to another place.
        shadowOf(controller.get()).clickMenuItem(R.id.menuItemSetAsFavorite);
        ShadowLooper.idleMainLooper();
        search("Brandenburger");
        // The header now shows Berlin, so the final check shows that picking the suggestion
        // brought the Matterhorn back.
        assertShown("52°30'58.59\" N, 13°22'39.73\" E | Brandenburger Tor, Pariser Platz, 10117 Berlin, Germany");

        // The search box asks the searchable's suggestion provider for the typed text.
        searchItem().expandActionView();
        // Sets the text without submitting, as while typing.
        map().searchView.setQuery("Zermatt", false);
        // Queries the provider through the search_suggest_query path with the typed text appended,
        // the form SearchManager uses for suggestions.
        Cursor rows = controller.get().getContentResolver().query(
                Uri.parse("content://com.valnevio.playStore.suggestions/search_suggest_query/Zermatt"), null, null, null, null);
        assertNotNull(rows);
        assertTrue(rows.getCount() > 0);
        while (rows.moveToNext()) {
            // Every row returned for "Zermatt" carries the Matterhorn address as its second line.
            assertEquals("Matterhorn, 3920 Zermatt, Switzerland", rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)));
        }
        rows.moveToFirst();
        // A picked row comes back as the searchable's suggestion intent.
        controller.newIntent(new Intent("com.valnevio.action.SEARCH_SUGGESTION")
                .setData(Uri.parse(rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA))))
                .putExtra(SearchManager.EXTRA_DATA_KEY, rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA))));
        // Closed only after the first row's intent data and extra data have been read into the
        // intent.
        rows.close();
        assertShown("45°58'35.00\" N, 7°39'30.00\" E | Matterhorn, 3920 Zermatt, Switzerland");
    }
}
