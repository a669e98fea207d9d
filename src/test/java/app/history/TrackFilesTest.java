/*
 * Checks that places exported to GPX or KML come back through import with their fields intact.
 * Each test launches the activity and fills its local history. The export runs through
 * ExportHistoryCoroutine into the export directory, then history and favourites are cleared. The
 * file is then imported through handleSelectedUri, using a content URI whose stream Robolectric's
 * content resolver supplies. Time strings are checked after conversion to UTC, and a file whose
 * content does not match its extension must import nothing and show a toast.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import app.geo.parse.LocationData;
import app.location.LocationHistory;
import app.exportformat.ExportFormat;

import com.valnevio.playStore.MainFreeActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Places exported to a GPX or KML file come back, through the file picker's import, as the same
 * places: coordinates, altitude (GPX only), name, description and time.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackFilesTest {
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    private static MainFreeActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // An explicit launcher intent for the activity, as the home screen would send.
        intent.setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        // setup takes the activity through create, start and resume, and the idle runs the work
        // that start posted.
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Gives each place a name, a description derived from it and a time string, so every exported
     * field can be checked after import.
     */
    private static LocationData place(double latitude, double longitude, String name, String time) {
        LocationData place = new LocationData(latitude, longitude);
        place.alias = name;
        place.description = "about " + name;
        place.dateAndTime = time;
        return place;
    }

    /** Exports the history (or favourites) as the settings' export does, then imports the file. */
    private static File exportAndImport(MainFreeActivity activity, boolean history, int fileType, String name) {
        // Builds the view model on the activity's own repositories, so the export reads the lists
        // the test filled.
        HistoryViewModel viewModel = new HistoryViewModel(activity.getMainViewModel().repository, activity.getMainViewModel().labelRepository);
        String path = ExportFormat.exportDirectory(activity) + "/" + name;
        // Runs the coroutine body directly with invokeSuspend. After idling, its result holds the
        // written path.
        new ExportHistoryCoroutine(path, history, viewModel, fileType, null).invokeSuspend(Unit.INSTANCE);
        ShadowLooper.idleMainLooper();
        assertEquals(path, viewModel.result.getValue());
        LocationHistory stored = activity.getMainViewModel().repository.localSource;
        // Clears both lists, so every place present afterwards came from the file.
        stored.history.clear();
        stored.favorites.clear();
        importFile(activity, new File(path));
        return new File(path);
    }

    /** Imports the file as picked from the app's own file provider, which gives its name. */
    private static void importFile(MainFreeActivity activity, File file) {
        // The URI ends with the file's name, which import uses to pick the format.
        Uri uri = Uri.parse("content://com.valnevio.playStore.provider/files/exports/" + file.getName());
        // The stream is handed over directly: closing the provider's file descriptor needs
        // java.io opened to reflection, which the test JVM does not do.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        // Feeds the URI in as a file picker result. The main looper is then idled five times so
        // work the import posts in turn can finish.
        activity.handleSelectedUri(uri);
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void historyExportedAsGpxImportsBackAsTheSamePlaces() throws Exception {
        MainFreeActivity activity = launch();
        LocationHistory stored = activity.getMainViewModel().repository.localSource;
        LocationData castle = place(46.05, 14.5, "Castle", "2024-03-05 14:30:00 GMT+02:00");
        // Only the castle has an altitude, which GPX keeps; the opera has none and should read
        // back as null.
        castle.location.altitude = 366.0;
        stored.addLocation(castle);
        stored.addLocation(place(-33.856784, 151.215297, "Opera", ""));

        // History exported with file type 1 to a .gpx name; its text is checked below as GPX.
        File file = exportAndImport(activity, true, 1, "places.gpx");

        String gpx = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(gpx, gpx.contains("<wpt lat=\"-33.856784\" lon=\"151.215297\">"));
        // Times are written in UTC, seconds included even when zero.
        assertTrue(gpx, gpx.contains("<time>2024-03-05T12:30:00</time>"));
        ArrayList<LocationData> history = stored.history;
        assertEquals(2, history.size());
        // Lists are newest first and each imported place is put first, so the order flips.
        LocationData opera = history.get(1);
        assertEquals(-33.856784, opera.location.latitude, 1e-9);
        assertEquals(151.215297, opera.location.longitude, 1e-9);
        assertEquals("Opera", opera.alias);
        assertEquals("about Opera", opera.description);
        assertEquals("", opera.dateAndTime);
        // The opera had no altitude, and none is invented on import.
        assertEquals(null, opera.getAltitude());
        LocationData read = history.get(0);
        assertEquals(46.05, read.location.latitude, 1e-9);
        assertEquals(14.5, read.location.longitude, 1e-9);
        assertEquals(366.0, read.location.altitude, 1e-9);
        assertEquals("Castle", read.alias);
        assertEquals("about Castle", read.description);
        // 14:30 at GMT+02:00 is 12:30 UTC, so the time reads back with a GMT+00:00 offset and the
        // original offset is gone.
        assertEquals("2024-03-05 12:30:00 GMT+00:00", read.dateAndTime);
    }

    @Test
    public void favouritesExportedAsKmlKeepLongitudeAndLatitudeApart() {
        MainFreeActivity activity = launch();
        LocationHistory stored = activity.getMainViewModel().repository.localSource;
        // An untimed place is written as a Point ("lon,lat"), a timed one as a LookAt.
        LocationData untimed = place(45.25, 12.5, "Lagoon", "");
        untimed.isFavorite = true;
        stored.addLocation(untimed);
        LocationData timed = place(-22.951916, -43.210487, "Statue", "2023-12-31 23:59:58 GMT-03:30");
        timed.isFavorite = true;
        stored.addLocation(timed);

        // Passing false exports the favourites rather than the history, with file type 2 to a .kml
        // name.
        exportAndImport(activity, false, 2, "places.kml");

        // The imported places are checked in the history list.
        ArrayList<LocationData> history = stored.history;
        assertEquals(2, history.size());
        LocationData lagoon = history.get(0);
        assertEquals("Lagoon", lagoon.alias);
        assertEquals(45.25, lagoon.location.latitude, 1e-9);
        // KML writes longitude before latitude, so these values show the two were not swapped on
        // reading.
        assertEquals(12.5, lagoon.location.longitude, 1e-9);
        LocationData statue = history.get(1);
        assertEquals("Statue", statue.alias);
        assertEquals("about Statue", statue.description);
        assertEquals(-22.951916, statue.location.latitude, 1e-9);
        assertEquals(-43.210487, statue.location.longitude, 1e-9);
        // 23:59:58 at GMT-03:30 plus 3 h 30 min is 03:29:58 UTC on the following day, so the date
        // also moves to 2024-01-01.
        assertEquals("2024-01-01 03:29:58 GMT+00:00", statue.dateAndTime);
    }

    @Test
    public void aFileThatIsNotWhatItsNameSaysImportsNothing() throws Exception {
        MainFreeActivity activity = launch();
        // KML content saved under a .gpx name, so the format its name implies does not parse.
        File file = new File(ExportFormat.exportDirectory(activity), "places.gpx");
        Files.write(file.toPath(), "<kml><Document><Placemark><name>X</name></Placemark></Document></kml>"
                .getBytes(StandardCharsets.UTF_8));

        importFile(activity, file);

        assertEquals(0, activity.getMainViewModel().repository.localSource.history.size());
        // The failed import adds nothing and shows this toast.
        assertEquals("The file could not be imported", ShadowToast.getTextOfLatestToast());
    }
}
