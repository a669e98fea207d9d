/*
 * Shares a coordinate text to the main activity as another app would, then checks the repository's
 * current location: its labelled text after each coordinates type is chosen, and the point read
 * back from typed text in each system. share, shownIn and typed each start work and then poll
 * until the current location or its text changes, since results arrive on other threads. @Before
 * and @After reset the settings statics so that neither the chosen type nor the last location
 * carries into another test.
 */
package app.location;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.geo.parse.LocationData;
import app.provider.AppSettings;

import com.valnevio.playStore.MainFreeActivity;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The shown location in each coordinate system the settings offer, and typed coordinates read back. */
@RunWith(RobolectricTestRunner.class)
public class CoordinateFormatsTest {
    // The repository works on the default dispatchers: results arrive on other threads.
    private static void waitUntil(BooleanSupplier done) {
        // At most 1500 rounds of idling plus a 10 ms sleep, at least 15 s of real time; at the
        // limit it returns without failing, so a timeout shows as the next assertion's mismatch.
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static void chooseCoordinatesType(int coordinatesType) {
        // As the coordinates type preference stores a choice (IntPreferenceListener).
        AppSettings.coordinatesTypeValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[14], coordinatesType);
    }

    private static LocationRepository share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The explicit class name makes the intent start this activity rather than needing to be
        // resolved.
        intent.setClassName("com.valnevio.playStore", MainFreeActivity.class.getName());
        MainFreeActivity activity = Robolectric.buildActivity(MainFreeActivity.class, intent).setup().get();
        LocationRepository repository = activity.getActivityViewModel().locationRepository;
        // Waits for the first conversion, so that shownIn has a non-empty text to compare changes
        // against.
        waitUntil(() -> !repository.currentLocation.labeledConvertedCoordinates.isEmpty());
        return repository;
    }

    private static String shownIn(LocationRepository repository, int coordinatesType) {
        // The text before the change is kept because the conversion runs later; choosing the type
        // already shown would leave the text unchanged and wait out the whole limit.
        String before = repository.currentLocation.labeledConvertedCoordinates;
        chooseCoordinatesType(coordinatesType);
        waitUntil(() -> !before.equals(repository.currentLocation.labeledConvertedCoordinates));
        return repository.currentLocation.labeledConvertedCoordinates;
    }

    private static LocationData typed(LocationRepository repository, String text) {
        LocationData before = repository.currentLocation;
        // The wait compares references: a selection counts as done when currentLocation is a new
        // object.
        repository.selectLocation(text);
        waitUntil(() -> repository.currentLocation != before);
        return repository.currentLocation;
    }

    @Before
    public void startWithoutSavedLocation() {
        // Settings are cached in statics that outlive one test's app: no saved selection, DMS.
        AppSettings.setLastUsedLocation("");
        chooseCoordinatesType(0);
    }

    @After
    public void stopKoin() {
        chooseCoordinatesType(0);
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void changingTheCoordinatesTypeShowsTheLocationInThatSystem() {
        LocationRepository repository = share("46.05, 14.5");
        // 0.05° × 60 = 3.0', so 46.05 reads 46°03.0000'; 0.5° gives 14°30'.
        assertEquals("46°03.0000' N, 14°30.0000' E", shownIn(repository, 1));
        assertEquals("46.050000° N, 14.500000° E", shownIn(repository, 2));
        assertEquals("MGRS: 33TVL6131899724", shownIn(repository, 3));
        assertEquals("UTM: 33 N 461319E 5099724N", shownIn(repository, 4));
        assertEquals("GEOREF: NKQB30000300", shownIn(repository, 6));
        // The labelled text carries two spaces after the colon, while the raw text below has no
        // label and the location records type 7.
        assertEquals("Plus Code:  8FRP3G22+22", shownIn(repository, 7));
        assertEquals("8FRP3G22+22", repository.currentLocation.rawConvertedCoordinates);
        assertEquals(7, repository.currentLocation.coordinateType);
    }

    @Test
    public void typedCoordinatesInEachSystemSelectThatPoint() {
        // Starting at 0.5, 0.5 makes each typed text move the location visibly, so typed sees a
        // new object.
        LocationRepository repository = share("0.5, 0.5");
        String[] texts = {"33TVL6131899724", "33N 461319E 5099724N", "NKQB30000300", "46°03.0000' N, 14°30.0000' E"};
        for (String text : texts) {
            LocationData selected = typed(repository, text);
            assertEquals(text, 46.05, selected.location.latitude, 1e-5);
            assertEquals(text, 14.5, selected.location.longitude, 1e-5);
        }
        // A full plus code decodes to the centre of its cell: 46.05 + 0.000125 / 2 = 46.0500625,
        // and the same offset on 14.5.
        LocationData plusCode = typed(repository, "8FRP3G22+22");
        assertEquals(46.0500625, plusCode.location.latitude, 1e-9);
        assertEquals(14.5000625, plusCode.location.longitude, 1e-9);
    }

    @Test
    public void southAndWestAreNegative() {
        LocationRepository repository = share("0.5, 0.5");
        LocationData dms = typed(repository, "33°52'30.00\" S, 151°12'30.00\" W");
        // 33 + 52/60 + 30/3600 = 33.875 and 151 + 12/60 + 30/3600 ≈ 151.208333, each negated for S
        // and W.
        assertEquals(-33.875, dms.location.latitude, 1e-9);
        assertEquals(-151.208333, dms.location.longitude, 1e-6);
        LocationData dm = typed(repository, "22°54.5' S, 43°10.5' W");
        // 22 + 54.5/60 ≈ 22.908333 and 43 + 10.5/60 = 43.175, both negated.
        assertEquals(-22.908333, dm.location.latitude, 1e-6);
        assertEquals(-43.175, dm.location.longitude, 1e-9);
    }

    @Test
    public void aShortPlusCodeIsCompletedNearTheShownLocation() {
        // 45.99 N lies in the 1° cell below the code's: the nearer cell above is taken.
        LocationData selected = typed(share("45.99, 14.5"), "3G22+22");
        // The completed code gives the same cell centre as the full code in the previous test.
        assertEquals(46.0500625, selected.location.latitude, 1e-9);
        assertEquals(14.5000625, selected.location.longitude, 1e-9);
    }
}
