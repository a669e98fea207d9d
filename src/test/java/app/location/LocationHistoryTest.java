/*
 * Checks LocationHistory, the history and favourites lists, against the app's database. reloaded
 * builds a fresh LocationHistory from the Koin AppDatabase, so an assertion on it sees only what
 * was written as rows, not the repository's lists in memory. Tests reach the repository through a
 * launched activity's view model or straight from Koin, change it through repository, view-model
 * and fragment calls, and then compare positions as "lat,lon" strings. @After stops Koin so that
 * each test's app starts a new context.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import app.data.AppDatabase;
import app.geo.parse.Coordinates;
import app.geo.parse.LocationData;
import app.history.HistoryViewModel;
import app.location.ui.FavoritesFragment;
import app.mapui.CoreViewModel;
import app.provider.AppSettings;

import com.valnevio.playStore.MainFreeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import sands.mapCoordinates.android.records.locations.LocationsViewPagerFragment;

import storage.LabelRepository;

/** History and favourites: added, flagged, stored in the app's database and loaded back, sorted. */
@RunWith(RobolectricTestRunner.class)
public class LocationHistoryTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static LocationRepository repository() {
        // Resolves the repository from the global Koin context rather than from an activity's view
        // model.
        return KoinJavaComponent.get(LocationRepository.class);
    }

    /** The lists as the app loads them at its next start, from the stored rows. */
    private static LocationHistory reloaded() {
        return new LocationHistory(KoinJavaComponent.get(AppDatabase.class));
    }

    private static List<String> positions(List<LocationData> list) {
        List<String> out = new ArrayList<>();
        for (LocationData entry : list) {
            // Uses Double's string form, so 46.05 prints as "46.05" and whole lists compare as
            // strings.
            out.add(entry.location.latitude + "," + entry.location.longitude);
        }
        return out;
    }

    @Test
    public void selectedLocationIsStoredAsFavouriteAndHistoryAndLoadsBack() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "46.05, 14.5");
        intent.setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        // Runs the posted work so the shared location is current before it is read.
        ShadowLooper.idleMainLooper();
        CoreViewModel core = activity.getActivityViewModel();
        LocationRepository repository = core.locationRepository;
        // The map menu's "add as favourite" on the shown location
        LocationData shown = repository.currentLocation;
        // The flag is set before saveFavorite, in the same order as the map menu's action.
        shown.isFavorite = true;
        core.saveFavorite(shown);
        repository.addToRecent(new LocationData(45.815, 15.982));

        LocationHistory stored = reloaded();
        // The history is newest first, so the location added last comes first; the favourite also
        // stays a history row.
        assertEquals(Arrays.asList("45.815,15.982", "46.05,14.5"), positions(stored.history));
        assertEquals(Arrays.asList("46.05,14.5"), positions(stored.favorites));
        assertTrue(stored.favorites.get(0).isHistory);
        assertFalse(stored.history.get(0).isFavorite);

        // "Remove as favourite": it stays in the history only
        repository.removeFavorite(repository.currentLocation);
        stored = reloaded();
        assertEquals(0, stored.favorites.size());
        assertEquals(2, stored.history.size());
        assertTrue(positions(stored.history).contains("46.05,14.5"));

        // A GPS fix loads back with its time, so it is the same entry again
        LocationData fix = new LocationData(new Coordinates(48.208, 16.373, 0.0, 5f, 1700000000000L, "gps", 0f));
        repository.addToRecent(fix);
        assertTrue(reloaded().history.contains(fix));
    }

    @Test
    public void listsKeptInPreferencesMoveToTheDatabaseAndFavouritesDeletedThereStayDeleted() {
        // The old preference lists are written before the repository is first built, so its first
        // load can read them.
        RuntimeEnvironment.getApplication().getSharedPreferences("history_preferences", Context.MODE_PRIVATE).edit()
                .putString("history_key", "[{\"location\":{\"latitude\":46.05,\"longitude\":14.5},\"address\":\"Ljubljana\"},"
                        + "{\"location\":{\"latitude\":45.815,\"longitude\":15.982},\"address\":\"Zagreb\"}]")
                .putString("favorites_key", "[{\"location\":{\"latitude\":45.815,\"longitude\":15.982},\"address\":\"Zagreb\"},"
                        + "{\"location\":{\"latitude\":48.208,\"longitude\":16.373},\"address\":\"Wien\"}]")
                .commit();
        // The rows checked here come from the preferences written above, read on the repository's
        // first load.
        LocationHistory lists = repository().localSource;
        // Both lists come back in the reverse of their JSON order.
        assertEquals(Arrays.asList("45.815,15.982", "46.05,14.5"), positions(lists.history));
        assertEquals(Arrays.asList("48.208,16.373", "45.815,15.982"), positions(lists.favorites));
        // Zagreb was in both lists: one row, both flags; Wien only a favourite
        assertTrue(lists.history.get(0).isFavorite);
        assertFalse(lists.history.get(1).isFavorite);
        assertFalse(lists.favorites.get(0).isHistory);
        assertEquals("Wien", lists.favorites.get(0).address);

        // Both favourites deleted in the Favourites tab: the next start (which reads the rows only,
        // not the preferences again) has no favourites and the history without favourite marks
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The pager and favourites tab are added by transaction, not by navigation, so
        // removeEntries can run on an attached fragment.
        LocationsViewPagerFragment tabs = new LocationsViewPagerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(tabs, "locations").commitNow();
        FavoritesFragment favouritesTab = new FavoritesFragment();
        tabs.getChildFragmentManager().beginTransaction().add(favouritesTab, "favorites").commitNow();
        // Removes both rows of the favourites list by position.
        favouritesTab.removeEntries(new ArrayList<>(Arrays.asList(1, 0)));
        LocationHistory again = reloaded();
        assertEquals(0, again.favorites.size());
        // Both history rows stay, and Zagreb's favourite flag is cleared in the stored row.
        assertEquals(Arrays.asList("45.815,15.982", "46.05,14.5"), positions(again.history));
        assertFalse(again.history.get(0).isFavorite);
    }

    @Test
    public void favouritesAreSortedByNameOrByDistanceFromTheCurrentLocation() {
        LocationRepository repository = repository();
        String[][] places = {{"48.208", "16.373", "dunaj"}, {"45.65", "13.78", "Trst"}, {"45.815", "15.982", "Zagreb"}};
        for (String[] place : places) {
            LocationData favourite = new LocationData(place[0], place[1]);
            favourite.description = place[2];
            repository.addFavorite(favourite);
        }
        LocationHistory lists = repository.localSource;
        // Favourites are newest first before any sort is applied.
        assertEquals(Arrays.asList("45.815,15.982", "45.65,13.78", "48.208,16.373"), positions(lists.favorites));
        LabelRepository labels = KoinJavaComponent.get(LabelRepository.class);

        // Sort value 2: by description, ignoring case
        AppSettings.setSortFavoritesValue(2);
        // Building the view model sorts the shared lists in place, which is why lists changes
        // without being read again.
        new HistoryViewModel(repository, labels);
        assertEquals(Arrays.asList("48.208,16.373", "45.65,13.78", "45.815,15.982"), positions(lists.favorites));

        // Sort value 1: nearest first to the last GPS fix, Ljubljana (Trieste ~71 km, Zagreb ~118 km, Vienna ~279 km)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location fix = new android.location.Location("gps");
        fix.setLatitude(46.05);
        fix.setLongitude(14.5);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf(repository.gpsSource.locationManager).setLastKnownLocation("gps", fix);
        AppSettings.setSortFavoritesValue(1);
        new HistoryViewModel(repository, labels);
        assertEquals(Arrays.asList("45.65,13.78", "45.815,15.982", "48.208,16.373"), positions(lists.favorites));
    }

    @Test
    public void importedLocationsUpdateTheEntriesTheyMatch() {
        LocationRepository repository = repository();
        LocationHistory lists = repository.localSource;
        LocationData visited = new LocationData(46.05, 14.5);
        repository.addToRecent(visited);
        LocationData onlyFavourite = new LocationData(48.208, 16.373);
        // The second location is a favourite that has not been visited.
        onlyFavourite.isHistory = false;
        repository.addFavorite(onlyFavourite);

        // An import holding both again, with new addresses, plus one new place
        LocationData visitedAgain = new LocationData(46.05, 14.5);
        visitedAgain.address = "Ljubljana";
        LocationData favouriteAgain = new LocationData(48.208, 16.373);
        favouriteAgain.address = "Wien";
        favouriteAgain.isFavorite = true;
        favouriteAgain.isHistory = false;
        // The import passes a history list, a favourites list and false.
        new CoreViewModel(repository, KoinJavaComponent.get(LabelRepository.class))
                .updateLocations(new ArrayList<>(Arrays.asList(visitedAgain, new LocationData(45.815, 15.982))),
                        new ArrayList<>(Arrays.asList(favouriteAgain)), false);

        // indexOf matches by equality on the position, and the match is the original object, so
        // the import updates the existing entry instead of replacing it.
        assertSame(visited, lists.history.get(lists.history.indexOf(visitedAgain)));
        assertEquals("Ljubljana", visited.address);
        LocationHistory stored = reloaded();
        // Three history rows: the visited place, the new one, and the favourite, which now counts
        // as history too.
        assertEquals(3, stored.history.size());
        assertEquals(1, stored.favorites.size());
        assertEquals("Wien", stored.favorites.get(0).address);
        assertTrue(stored.favorites.get(0).isHistory);
        assertTrue(positions(stored.history).contains("48.208,16.373"));
    }
}
