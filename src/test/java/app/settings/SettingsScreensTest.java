/*
 * Exercises the settings the way a user reaches them, through the drawer from a launcher start. It
 * checks what each option changes on the map screen, on its share, in the stored coordinates type,
 * in the all-formats dialog, in the GPS-off dialog and on the logs screen. Helpers find the shown
 * destination through the nav host, find preference rows by key or by the screen they open, and
 * pick entries from the preference list dialog. Settings, the measuring mode and FileProvider's
 * cache outlive each test's app, so connect resets them before launch, and the teardown writes
 * back every option the tests switch.
 */
package app.settings;

import static com.valnevio.playStore.DeviceHost.texts;
import static com.valnevio.playStore.DeviceHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.core.content.FileProvider;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.ListPreference;
import androidx.preference.ListPreferenceDialogFragmentCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import app.map4.CoreMapFragment;
import app.mapui.SummaryViewModel;
import app.network.NetworkChecker;
import app.provider.AppSettings;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import purchases.OfflineMapsNotPurchasedDialog;
import sands.mapCoordinates.android.core.dialogs.SelectCoordinatesTypeDialog;
import sands.mapCoordinates.android.logs.LogsFragment;

/**
 * The settings as a user reaches them, from the launcher start through the drawer: the main screen
 * and the screens it opens, the options' effects on the map screen and its share, the coordinates
 * type kept, the all-formats dialog, the GPS-off dialog's "don't show again" and the logs screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Kept so tests can hand the running activity a new share intent, as another app sharing
     * coordinates would.
     */
    private ActivityController<MainFreeActivity> controller;
    private MainFreeActivity activity;

    @Before
    public void connect() throws ReflectiveOperationException {
        // A fresh install on a connected device; the settings cache and the measuring mode outlive
        // one test's app.
        SummaryViewModel.setMode(0);
        // Cleared so the map does not start on a location left by an earlier test.
        AppSettings.setLastUsedLocation("");
        // Measure unit 0 is the metric one, in which the altitude check reads "4478 m".
        AppSettings.measureUnitValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[17], 0);
        DeviceHost.connect();
        // FileProvider keeps each authority's folders in a static cache, which would still name
        // an earlier test's app folders.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        // Emptying the cache makes the logs share build its content Uri from this test's own app
        // folders.
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void restoreSettingsAndStopKoin() {
        // Each option a test switches goes back to its default: altitude, date bar and compass
        // off, time zone value 0 and type "0", screenshot share and the GPS-off dialog on.
        AppSettings.showAltitudePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[2], false);
        AppSettings.showDateAndTimeBarPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[1], false);
        AppSettings.showCompassPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[7], false);
        AppSettings.timeZoneOptionsValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[16], 0);
        AppSettings.timeZoneOptionsTypePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[12], "0");
        AppSettings.shareScreenshotPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[27], true);
        AppSettings.showGpsOffDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[26], true);
        // Value "0" and index 0 undo the Plus Code pick (7) of the coordinates type test.
        AppSettings.setModeValue("0");
        AppSettings.setModeIndex(0);
        // Stopping Koin lets the next test's start begin it again.
        GlobalContext.INSTANCE.stopKoin();
    }

    private void launch() {
        controller = DeviceHost.launcherStart();
        activity = controller.get();
        // Runs the start's queued work so the map screen is attached before host() or screen() is
        // read.
        ShadowLooper.idleMainLooper();
    }

    private NavHostFragment host() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
    }

    private Fragment screen() {
        return host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void openSettingsFromTheDrawer() {
        // performIdentifierAction runs the drawer item's navigation without the drawer having to
        // be open.
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.settingsFragment, 0);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the toolbar's navigation button ("Open navigation drawer" or "Navigate up"); the window's
     * next frame, drawn a second later, ends the drawer's slide.
     */
    private void tapToolbarButton() {
        Toolbar toolbar = activity.getBinding().toolbar;
        // Only the ImageButton whose description matches the toolbar's navigation description is
        // clicked, so any other image button in the toolbar is left alone.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton
                    && toolbar.getNavigationContentDescription().equals(toolbar.getChildAt(i).getContentDescription())) {
                toolbar.getChildAt(i).performClick();
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View window = activity.getWindow().getDecorView();
        // Drawing the decor view into a full-size bitmap produces the frame that ends the drawer's
        // slide; the bitmap itself is discarded.
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    private void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
    }

    /** The row of the shown settings screen with the given key, or that opens the given screen. */
    private Preference row(String keyOrScreen) {
        // getPreference walks only the screen's direct rows, so a row nested inside a category
        // would not be found and row throws.
        PreferenceScreen rows = ((PreferenceFragmentCompat) screen()).getPreferenceScreen();
        for (int i = 0; i < rows.getPreferenceCount(); i++) {
            Preference row = rows.getPreference(i);
            // Option rows match on their key; rows that open another screen match on their
            // fragment name.
            if (keyOrScreen.equals(row.getKey()) || keyOrScreen.equals(row.getFragment())) {
                return row;
            }
        }
        throw new AssertionError("no row " + keyOrScreen + " on " + screen());
    }

    private void tap(String keyOrScreen) {
        row(keyOrScreen).performClick();
        ShadowLooper.idleMainLooper();
    }

    private String key(int keyResId) {
        return activity.getString(keyResId);
    }

    /** Picks an entry of the list that a tapped list row opened. */
    private void pick(int entry) {
        // A tapped ListPreference shows its dialog in the screen's parent fragment manager under
        // this tag.
        DialogFragment list = (DialogFragment) screen().getParentFragmentManager()
                .findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        assertTrue(String.valueOf(list), list instanceof ListPreferenceDialogFragmentCompat);
        ((androidx.appcompat.app.AlertDialog) list.getDialog()).getListView().performItemClick(null, entry, entry);
        ShadowLooper.idleMainLooper();
    }

    private Intent sharedIntent() {
        // The share goes through a chooser; the intent returned is the one it wraps.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertNotNull(chooser);
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void theMainSettingsOpenEachScreenTheyName() {
        launch();
        openSettingsFromTheDrawer();
        // The message names the fragment actually shown if the check fails.
        assertTrue(String.valueOf(screen()), screen() instanceof MainPreferencesFragment);

        tap("optionsPreferencesFragment");
        assertEquals(R.id.optionsPreferencesFragment, host().getNavController().getCurrentDestination().getId());
        // row throws if the key is missing, so this also checks that the option is on the options
        // screen.
        assertTrue(row(key(R.string.pref_show_altitude_key)).isEnabled());
        back();
        tap("toolsPreferencesFragment");
        assertEquals(R.id.toolsPreferencesFragment, host().getNavController().getCurrentDestination().getId());
        assertTrue(row(key(R.string.pref_show_compass_key)).isEnabled());
        back();

        // Offline maps stay behind their purchase: unpaid, the dialog shows and the main screen stays.
        tap("offlineMapsPreferencesFragment");
        // The dialog is added to the activity's fragment manager, not the nav host's, and no
        // navigation happens.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("OfflineMapsNotPurchasedDialog")
                instanceof OfflineMapsNotPurchasedDialog);
        assertTrue(screen() instanceof MainPreferencesFragment);

        tap("logsFragment");
        assertTrue(String.valueOf(screen()), screen() instanceof LogsFragment);
    }

    @Test
    public void theToolbarButtonOpensTheDrawerOnTheMapAndGoesUpFromSettings() {
        launch();
        // On the map screen the navigation button opens the drawer.
        tapToolbarButton();
        assertTrue(activity.getBinding().drawerLayout.isDrawerOpen(GravityCompat.START));
        openSettingsFromTheDrawer();
        assertTrue(String.valueOf(screen()), screen() instanceof MainPreferencesFragment);
        // On settings the same button is "Navigate up" and returns to the map.
        tapToolbarButton();
        assertTrue(String.valueOf(screen()), screen() instanceof CoreMapFragment);
        // Going up pops settings instead of stacking a second map screen, leaving two back stack
        // entries.
        assertEquals(2, host().getNavController().getCurrentBackStack().getValue().size());
    }

    @Test
    public void altitudeAndTheDateAndTimeBarSwitchedOnShowForTheNextLocation() {
        launch();
        CoreMapFragment map = (CoreMapFragment) screen();
        assertEquals(View.GONE, map.getLayoutCustomControlsBinding().elevationValue.getVisibility());
        // Both stay hidden while the options are at their defaults.
        assertEquals(View.GONE, map.getFragmentMapBinding().layoutMapHeader.valueTextView.getVisibility());

        openSettingsFromTheDrawer();
        tap("optionsPreferencesFragment");
        tap(key(R.string.pref_show_altitude_key));
        tap(key(R.string.pref_show_date_and_time_bar_key));
        // Opens the time zone list that pick reads.
        tap(key(R.string.pref_time_zone_key));
        pick(1); // GMT
        back();
        tap("toolsPreferencesFragment");
        tap(key(R.string.pref_show_compass_key));
        back();
        // Two backs: from options to the main settings, then to the map.
        back();

        // The Matterhorn, whose elevation the web API knows.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "45.976389, 7.658333"));
        // After newIntent the map screen shows the shared coordinates.
        CoreMapFragment shown = (CoreMapFragment) screen();
        TextView altitude = shown.getLayoutCustomControlsBinding().elevationValue;
        TextView dateAndTime = shown.getFragmentMapBinding().layoutMapHeader.valueTextView;
        // Altitude arrives asynchronously and the date bar fills once the location is set, so both
        // are awaited.
        waitUntil(() -> altitude.getText().toString().equals("4478 m") && dateAndTime.getText().length() > 0);
        assertEquals(View.VISIBLE, altitude.getVisibility());
        assertEquals("4478 m", altitude.getText().toString());
        assertEquals(View.VISIBLE, dateAndTime.getVisibility());
        // Date, time, any following text, then the GMT pick's zero offset at the very end.
        assertTrue(dateAndTime.getText().toString(), dateAndTime.getText().toString()
                .matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d.*GMT\\+00:00"));
        // The compass shows, and the map screen draws with it.
        assertEquals(View.VISIBLE, shown.getLayoutCustomControlsBinding().compassView.getVisibility());
        // Drawing the whole window runs the compass view's drawing; an exception there fails the
        // test.
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void theLocationsTimeZoneShowsAQuarterHourOffset() {
        launch();
        openSettingsFromTheDrawer();
        tap("optionsPreferencesFragment");
        tap(key(R.string.pref_show_date_and_time_bar_key));
        tap(key(R.string.pref_time_zone_key));
        // Index 2 is the third entry, the location's own time zone.
        pick(2); // the location's
        back();
        back();

        // Mount Everest, in Nepal's zone.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "27.988056, 86.925278"));
        TextView dateAndTime = ((CoreMapFragment) screen()).getFragmentMapBinding().layoutMapHeader.valueTextView;
        // Only the ending is checked because the date and time change from run to run.
        waitUntil(() -> dateAndTime.getText().toString().endsWith("GMT+05:45"));
        assertTrue(dateAndTime.getText().toString(), dateAndTime.getText().toString().endsWith("GMT+05:45"));
    }

    @Test
    public void withScreenshotShareOffTheLocationIsSharedAsText() {
        launch();
        // At its default the share carries a screenshot.
        shadowOf(activity).clickMenuItem(R.id.menuShare);
        ShadowLooper.idleMainLooper();
        Intent withScreenshot = sharedIntent();
        assertEquals("image/png", withScreenshot.getType());
        assertNotNull(withScreenshot.getParcelableExtra(Intent.EXTRA_STREAM));

        openSettingsFromTheDrawer();
        tap("optionsPreferencesFragment");
        // Tapping the switch flips screenshot share from its default on to off; the teardown
        // writes true back.
        tap("screenshot_share");
        back();
        back();
        shadowOf(activity).clickMenuItem(R.id.menuShare);
        ShadowLooper.idleMainLooper();
        Intent asText = sharedIntent();
        assertEquals("text/plain", asText.getType());
        assertNull(asText.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared text is the same with or without the screenshot.
        assertEquals(withScreenshot.getStringExtra(Intent.EXTRA_TEXT), asText.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aPlusCodeTypeStaysSelectedOnTheCoordinatesScreen() {
        launch();
        openSettingsFromTheDrawer();
        tap(key(R.string.pref_coordinates_type_key));
        // Index 7 is the eighth entry, the Plus Code type.
        pick(7);
        back();

        // Reopening builds a new settings screen, which reads the stored value instead of keeping
        // the earlier choice.
        openSettingsFromTheDrawer();
        ListPreference type = (ListPreference) row(key(R.string.pref_coordinates_type_key));
        assertEquals("7", type.getValue());
        assertEquals("Plus Code", type.getSummary().toString());
        // The list stores the string "7"; AppSettings reads it back as the int 7.
        assertEquals(7, AppSettings.getCoordinatesTypeValue());
    }

    @Test
    public void theAllFormatsDialogListsTheFormatsOfAnUnpaidUser() {
        launch();
        // A location is shared first so the dialog has coordinates to format.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "46.05, 14.5"));
        openSettingsFromTheDrawer();
        tap(key(R.string.pref_coordinates_sample_key));
        List<String> shown = new ArrayList<>();
        waitUntil(() -> {
            // texts appends to the list, so it is emptied on each poll to hold only the current
            // view's texts.
            shown.clear();
            for (Fragment fragment : host().getChildFragmentManager().getFragments()) {
                if (fragment instanceof SelectCoordinatesTypeDialog && fragment.getView() != null) {
                    texts(fragment.getView(), shown);
                }
            }
            // Done once the "elnevia" entry is present and no row still reads "Loading...".
            return shown.contains("elnevia") && !shown.contains("Loading...");
        });
        // 46.05° is 46° and 0.05 x 60 = 3 minutes, so 46°03'00.00" in DMS and 46°03.0000' in DM;
        // 14.5° gives 14°30'.
        assertEquals(List.of("DMS", "46°03'00.00\" N, 14°30'00.00\" E", "DM", "46°03.0000' N, 14°30.0000' E",
                "DD", "46.050000° N, 14.500000° E", "Plus Code", "8FRP3G22+22"), shown.subList(0, 8));
        assertEquals("elnevia", shown.get(8));
        // The tenth text must consist of three dot-separated parts.
        assertTrue(shown.toString(), shown.get(9).split("\\.").length == 3);
    }

    @Test
    public void theGpsOffDialogStaysAwayOnceToldNotToShowAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location on but the GPS provider off, with the fine location permission granted, is the
        // state that brings up the GPS-off dialog.
        shadowOf(NetworkChecker.locationManager).setLocationEnabled(true);
        // The app keeps the location service of its first start, which outlives this test.
        shadowOf(NetworkChecker.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // The finally block turns GPS back on even if the test fails, because
        // NetworkChecker.locationManager outlives this test.
        try {
            startTellNotToShowAgainAndStartAgain();
        } finally {
            shadowOf(NetworkChecker.locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        }
    }

    private void startTellNotToShowAgainAndStartAgain() {
        launch();
        DeviceHost.agreeToAds();
        // On the first start the dialog shows after the ads agreement.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("show_gps_off_dialog") != null);
        DialogFragment gpsOff = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("show_gps_off_dialog");
        AlertDialog dialog = (AlertDialog) gpsOff.getDialog();
        // "Never show again" is ticked before the negative button so the choice is stored as the
        // dialog closes.
        dialog.findViewById(app.R.id.check_box_never_show_again).performClick();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The app's next start: a new process begins with the application again.
        GlobalContext.INSTANCE.stopKoin();
        // With Koin stopped, running the application's onCreate again repeats a new process's
        // setup before the second launch.
        RuntimeEnvironment.getApplication().onCreate();
        launch();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        // Gives the dialog the same chance to appear as on the first start, then checks that it
        // never did.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("show_gps_off_dialog") != null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("show_gps_off_dialog"));
    }

    @Test
    public void theLogsScreenShowsSharesAndClearsTheAppsLog() throws IOException {
        launch();
        openSettingsFromTheDrawer();
        tap("logsFragment");
        LogsFragment logs = (LogsFragment) screen();
        TextView text = logs.binding.textView;
        // The log is read asynchronously; the wait ends once the activity's onCreate entry from
        // the start is shown.
        waitUntil(() -> text.getText().toString().contains("ss_CoreActivity - onCreate"));
        String shown = text.getText().toString();
        assertTrue(shown, shown.contains("ss_CoreActivity - onCreate"));

        logs.binding.button.performClick();
        Intent shared = sharedIntent();
        Uri uri = shared.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared Uri is read back through the content resolver; its bytes must equal the text
        // on screen.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            assertEquals(shown, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        logs.getView().findViewById(R.id.logs_clear_button).performClick();
        // Clearing empties the text view at once, with no wait.
        assertEquals("", text.getText().toString());
    }
}
