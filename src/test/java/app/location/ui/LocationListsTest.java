/*
 * Drives the locations lists from a launcher start. show shares coordinates to the running
 * activity with newIntent, openList goes through the drawer to the Locations pager and returns the
 * visible tab, and menu, row and shared act on the toolbar, list rows and the started chooser. The
 * state is checked both in the LocationHistory in memory and through its SQL queries, so each test
 * also confirms what was written. @Before resets statics that outlive one test's app, and @After
 * stops Koin.
 */
package app.location.ui;

import static com.valnevio.playStore.DeviceHost.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.geo.parse.LocationData;
import app.location.LocationHistory;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

import com.valnevio.playStore.DeviceHost;
import com.valnevio.playStore.MainFreeActivity;
import com.valnevio.playStore.R;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import sands.mapCoordinates.android.records.locations.LocationsViewPagerFragment;

/**
 * The locations lists as a user reaches them from the launcher start through the drawer: shown
 * locations in the history, the list menu (filter, sort, clear, export, import, labels) and the
 * rows' star, edit and share.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationListsTest {
    private ActivityController<MainFreeActivity> controller;
    private MainFreeActivity activity;

    @Before
    public void connect() throws ReflectiveOperationException {
        // The static summary mode and the last used location are reset so that an earlier test's
        // values do not carry over.
        SummaryViewModel.setMode(0);
        AppSettings.setLastUsedLocation("");
        DeviceHost.connect();
        // FileProvider caches each authority's folders statically, which would name an earlier
        // test's app folders.
        Field folders = FileProvider.class.getDeclaredField("sCache");
        folders.setAccessible(true);
        ((Map<?, ?>) folders.get(null)).clear();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private void launch() {
        controller = DeviceHost.launcherStart();
        activity = controller.get();
        // Runs the start's posted work before the test acts.
        ShadowLooper.idleMainLooper();
    }

    private LocationHistory stored() {
        return activity.getMainViewModel().repository.localSource;
    }

    /** Shares coordinates to the app, as another app does, and waits until they are shown. */
    private void show(String coordinates) {
        // The row count before the share is kept so the wait below can detect the new stored row.
        int before = stored().history.size();
        // newIntent hands the share to the running activity instead of starting a new one.
        controller.newIntent(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, coordinates));
        // Until its row is stored: the list grows first, and a favourite marked before the row is
        // written would be overwritten by it.
        waitUntil(() -> stored().queries.getHistoryLocations().executeAsList().size() > before);
    }

    private NavHostFragment host() {
        // The navigation host is looked up by a numeric view id.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(2131296728);
    }

    private int destination() {
        return host().getNavController().getCurrentDestination().getId();
    }

    /** Opens Locations from the drawer; the tab shown is the history, or the favourites. */
    private BaseLocationFragment openList(boolean favourites) {
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.tools, 0);
        ShadowLooper.idleMainLooper();
        LocationsViewPagerFragment pager = (LocationsViewPagerFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        if (favourites) {
            ((androidx.viewpager2.widget.ViewPager2) ((android.view.ViewGroup) pager.getView()).getChildAt(1)).setCurrentItem(1, false);
            ShadowLooper.idleMainLooper();
        }
        for (Fragment tab : pager.getChildFragmentManager().getFragments()) {
            // ViewPager2's fragment adapter makes only the current page's menu visible, so that
            // flag picks the shown tab.
            if (tab.isMenuVisible() && tab instanceof BaseLocationFragment) {
                return (BaseLocationFragment) tab;
            }
        }
        throw new AssertionError("no list shown");
    }

    private void menu(int itemId) {
        shadowOf(activity).clickMenuItem(itemId);
        ShadowLooper.idleMainLooper();
    }

    private View row(BaseLocationFragment list, int position) {
        RecyclerView rows = list.getBinding().recyclerView;
        // The RecyclerView is measured and laid out at 480×800 by hand so that view holders exist
        // for the positions on screen.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent shared() {
        // Skips started activities until the chooser, since others such as the permission request
        // come first.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The start's location permission request goes first.
        while (chooser != null && !Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Returns the share intent wrapped inside the chooser.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void aShownLocationLandsInTheHistory() {
        launch();
        show("46.05, 14.5");
        show("-33.856784, 151.215297");

        BaseLocationFragment history = openList(false);
        assertTrue(history instanceof HistoryFragment);
        List<?> rows = history.getAdapter().records;
        assertEquals(2, rows.size());
        // Newest first.
        assertEquals(-33.856784, ((LocationData) rows.get(0)).location.latitude, 1e-9);
        assertEquals(46.05, ((LocationData) rows.get(1)).location.latitude, 1e-9);
        // Both entries are also stored as database rows.
        assertEquals(2, stored().queries.getHistoryLocations().executeAsList().size());
    }

    @Test
    public void theListMenuFiltersSortsAndClearsOnlyAfterConfirming() {
        launch();
        for (String place : new String[]{"46.05, 14.5", "45.976389, 7.658333", "-33.856784, 151.215297"}) {
            show(place);
            // Each shown location is also made a favourite, in the order shown.
            activity.getMainViewModel().repository.addFavorite(activity.getMainViewModel().repository.currentLocation);
        }
        // Descriptions in mixed case test whether the sort ignores case.
        stored().favorites.get(0).description = "b";
        stored().favorites.get(1).description = "C";
        stored().favorites.get(2).description = "a";

        BaseLocationFragment favourites = openList(true);
        assertTrue(favourites instanceof FavoritesFragment);
        // The list's menu: its import, export, labels and sort items show, the filter filters.
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        android.view.Menu shown = activity.getBinding().toolbar.getMenu();
        for (int id : new int[]{R.id.menu_import, R.id.menu_export, R.id.menu_labels, R.id.menu_clear, R.id.menu_sort_reverse}) {
            assertTrue(String.valueOf(id), shown.findItem(id).isVisible());
        }
        ((SearchView) shown.findItem(R.id.menu_search).getActionView()).setQuery("7.658", false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, favourites.getAdapter().records.size());
        ((SearchView) shown.findItem(R.id.menu_search).getActionView()).setQuery("", false);
        ShadowLooper.idleMainLooper();
        assertEquals(3, favourites.getAdapter().records.size());

        menu(R.id.menu_sort_reverse);
        List<String> names = new ArrayList<>();
        for (Object row : favourites.getAdapter().records) {
            names.add(((LocationData) row).description);
        }
        // By code points "C" would sort before "a" and "b"; this order ignores case.
        assertEquals(List.of("a", "b", "C"), names);
        // Order added: back in the order they were stored.
        menu(R.id.menu_sort_added);
        List<Double> latitudes = new ArrayList<>();
        for (Object row : favourites.getAdapter().records) {
            latitudes.add(((LocationData) row).location.latitude);
        }
        assertEquals(List.of(46.05, 45.976389, -33.856784), latitudes);

        // Clearing asks first; cancelled, the favourites stay.
        menu(R.id.menu_clear);
        // The confirmation dialog is found by its fragment tag.
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm_clear_action");
        assertNotNull(confirm);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, stored().favorites.size());
        // The clear button above the list asks the same.
        favourites.getBinding().clearHistoryButton.performClick();
        ShadowLooper.idleMainLooper();
        confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm_clear_action");
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, stored().favorites.size());
        // The rows are gone from the database and from the adapter too.
        assertEquals(0, stored().queries.selectFavorites().executeAsList().size());
        assertEquals(0, favourites.getAdapter().records.size());
    }

    @Test
    public void theLocationsScreenOpenedAgainHoldsOnePageOfEachAndOneMenu() {
        launch();
        openList(true);
        // Leaving for the map and coming back builds the Locations screen a second time.
        activity.getBinding().navigationView.getMenu().performIdentifierAction(R.id.mapFragment, 0);
        ShadowLooper.idleMainLooper();
        BaseLocationFragment favourites = openList(true);
        // The pager holds two tab fragments, not a second set of pages.
        assertEquals(2, favourites.getParentFragment().getChildFragmentManager().getFragments().size());
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        android.view.Menu shown = activity.getBinding().toolbar.getMenu();
        int sortItems = 0;
        for (int i = 0; i < shown.size(); i++) {
            // Counts the sort-by-added items; exactly one shows that the list menu was added once.
            sortItems += shown.getItem(i).getItemId() == R.id.menu_sort_added ? 1 : 0;
        }
        assertEquals(1, sortItems);
    }

    @Test
    public void aRowIsStarredEditedAndShared() {
        launch();
        show("46.05, 14.5");
        BaseLocationFragment history = openList(false);

        // Starring adds a favourite and opens the alias dialog.
        ((ToggleButton) row(history, 0).findViewById(R.id.row_favorite_toggle)).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, stored().favorites.size());
        // The star also navigates to the alias dialog.
        assertEquals(R.id.aliasDialogFragment, destination());
        // Back closes the dialog, and the list is opened again to get a fresh tab.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        history = openList(false);
        // Shown again, the starred row keeps the favourite tint.
        assertEquals(0xFFFFF06A, ((ToggleButton) row(history, 0).findViewById(R.id.row_favorite_toggle)).getBackgroundTintList().getDefaultColor());

        // A long press starts the action mode whose menu holds share and edit.
        row(history, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        MenuItem share = history.actionMode.getMenu().findItem(R.id.share_item);
        // The fragment's action handler is called directly with the menu item.
        history.onActionItemClicked(history.actionMode, share);
        ShadowLooper.idleMainLooper();
        Intent sent = shared();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The shared text carries the row's latitude.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).contains("46"));

        row(history, 0).performLongClick();
        ShadowLooper.idleMainLooper();
        MenuItem edit = history.actionMode.getMenu().findItem(R.id.edit_item);
        assertTrue(edit.isVisible());
        history.onActionItemClicked(history.actionMode, edit);
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.editLocationDialog, destination());
        // The edit dialog receives the row's position and that it came from the history list.
        assertEquals(0, host().getNavController().getCurrentBackStackEntry().getArguments().getInt("positionInList"));
        assertTrue(host().getNavController().getCurrentBackStackEntry().getArguments().getBoolean("isFromHistoryList"));
    }

    @Test
    public void eachExportFormatIsWrittenAndShared() throws Exception {
        launch();
        show("46.05, 14.5");
        BaseLocationFragment history = openList(false);
        String[] extensions = {".mcb", ".gpx", ".kml"};
        // Each loop picks one format from a new export dialog, in the order JSON, GPX, KML.
        for (int format = 0; format < 3; format++) {
            menu(R.id.menu_export);
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            ListView formats = picker.getListView();
            assertEquals(3, formats.getAdapter().getCount());
            assertEquals(List.of("JSON", "GPX", "KML").get(format), formats.getAdapter().getItem(format));
            shadowOf(picker).clickOnItem(format);
            // The export is done when the view model's loading value is false.
            waitUntil(() -> history.getViewModel().loading.getValue() == Boolean.FALSE);
            Intent sent = shared();
            Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            assertTrue(uri.toString(), uri.getLastPathSegment().endsWith(extensions[format]));
            // The exported file is read from the exports folder, using the URI's last segment as
            // its name.
            File file = new File(activity.getFilesDir(), "exports/" + uri.getLastPathSegment());
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            assertTrue(text, text.contains("46.05"));
        }
        assertFalse(history.getViewModel().loading.getValue() == Boolean.TRUE);
    }

    /**
     * Picks a file for the list menu's import as the document picker answers it (this machine has
     * no picker app, so the menu starts none; Robolectric's package queries need a newer Guava).
     */
    private void importFromTheMenu(Uri file) {
        menu(R.id.menu_import);
        // Delivers the result with request code 14, as the picker would, with the file as data.
        shadowOf(activity).callOnActivityResult(14, Activity.RESULT_OK, new Intent().setData(file));
        // The import then asks whether to keep existing data, so the test waits for that dialog.
        waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("keep_existing_data_dialog_tag") != null);
    }

    @Test
    public void aBackupFileImportsByMergingOrReplacing() throws Exception {
        launch();
        show("46.05, 14.5");
        openList(false);
        File backup = new File(activity.getCacheDir(), "backup.mcb");
        // The backup holds one history entry and no favourites.
        Files.write(backup.toPath(), ("{\"history_key\":[{\"location\":{\"latitude\":10.5,\"longitude\":20.5}}],"
                + "\"favorites_key\":[]}").getBytes(StandardCharsets.UTF_8));

        importFromTheMenu(Uri.fromFile(backup));
        answerImport(R.string.dialog_importing_existing_locations_option_merge);
        // Merging keeps the shown location and adds the imported one.
        assertEquals(2, stored().history.size());

        importFromTheMenu(Uri.fromFile(backup));
        answerImport(R.string.dialog_importing_existing_locations_option_delete);
        // Replacing leaves only the imported entry, in memory and as a database row.
        assertEquals(1, stored().history.size());
        assertEquals(10.5, stored().history.get(0).location.latitude, 1e-9);
        assertEquals(1, stored().queries.getHistoryLocations().executeAsList().size());
    }

    private void answerImport(int option) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("keep_existing_data_dialog_tag");
        AlertDialog shown = (AlertDialog) dialog.getDialog();
        // The button is chosen by its text, so this works whichever of positive or negative
        // carries the option.
        for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            if (shown.getButton(which).getText().toString().equals(activity.getString(option))) {
                shown.getButton(which).performClick();
            }
        }
        // Five idles let work that posts further work finish before the lists are checked.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }
}
