/*
 * Exercises the JSON form of LocationData through its generated serializer and through the
 * companion's list import used for history and favourites. Encoding omits fields that hold their
 * defaults, and decoding restores those defaults for absent keys. parseList reads the current
 * nested format and falls back to flat legacy objects, and it throws on numbers that don't parse,
 * integers out of range and roots that are not lists. The last test covers the word search and the
 * duplicate checks of a record.
 */
package app.geo.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;
import kotlinx.serialization.json.Json;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** History and favourites are imported and exported as JSON lists of LocationData. */
@RunWith(RobolectricTestRunner.class)
public class LocationDataJsonTest {
    @After
    public void stopKoin() {
        // Each test starts the application, and with it Koin, again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @SuppressWarnings("unchecked")
    private static String encode(LocationData record) {
        return Json.Default.encodeToString(LocationDataSerializer.INSTANCE, record);
    }

    /**
     * Decodes through the same serializer as encode, so a round trip exercises only the generated
     * format.
     */
    private static LocationData decode(String json) {
        return (LocationData) Json.Default.decodeFromString(LocationDataSerializer.INSTANCE, json);
    }

    @Test
    public void recordSurvivesARoundTrip() {
        // Every field is given a non-default value so that a round trip dropping any field fails.
        // For example, isHistory false and coordinateType 0 differ from the defaults true and −1.
        LocationData saved = new LocationData(new Coordinates(45.5, 9.25, 0.0, 3f, 1700000000000L, "gps", 1.5f),
                "Via Roma 1", "Home", true, false, "2024-01-01 10:00", "front door", 0,
                "45.5 9.25", "Lat 45.5 Lon 9.25", true, "a.b.c", 7);

        LocationData read = decode(encode(saved));

        assertEquals(saved.location, read.location);
        assertEquals("Via Roma 1", read.address);
        assertEquals("Home", read.alias);
        assertTrue(read.isFavorite);
        assertFalse(read.isHistory);
        assertEquals("2024-01-01 10:00", read.dateAndTime);
        assertEquals("front door", read.description);
        assertEquals(0, read.coordinateType);
        assertEquals("45.5 9.25", read.rawConvertedCoordinates);
        assertEquals("Lat 45.5 Lon 9.25", read.labeledConvertedCoordinates);
        assertTrue(read.isFromGPS);
        assertEquals("a.b.c", read.w3wordsCache);
        assertEquals(Integer.valueOf(7), read.labelId);
        // id is not among the constructor arguments, and the decoded record holds −1.
        assertEquals(-1L, read.id);
    }

    @Test
    public void defaultsAreLeftOutAndKeysKeepTheirNames() {
        // Unknown altitude (NaN), the "ssd" provider, empty texts, isHistory true,
        // coordinateType -1, no label and id -1 are all defaults and not written.
        assertEquals("{\"location\":{\"latitude\":45.5,\"longitude\":9.25}}", encode(new LocationData(45.5, 9.25)));

        // A null provider differs from the "ssd" default, so it is written as an explicit null.
        // The empty strings match their defaults and are left out.
        LocationData record = new LocationData(new Coordinates(1.0, 2.0, 0.0, 0f, 0L, null, 0f),
                "", "", true, false, "", "", 0, "", "", false, "", 3);
        String json = encode(record);
        assertTrue(json, json.contains("\"provider\":null"));
        assertTrue(json, json.contains("\"isFavorite\":true"));
        assertTrue(json, json.contains("\"isHistory\":false"));
        assertTrue(json, json.contains("\"coordinateType\":0"));
        assertTrue(json, json.contains("\"labelId\":3"));
        // An empty address equals the default, so no "address" key appears at all.
        assertFalse(json, json.contains("address"));

        // Absent keys read back as the same defaults.
        LocationData empty = decode("{}");
        // With no "location" key the coordinates take their defaults. A NaN latitude is also why
        // hasValidCoordinates is false below.
        assertTrue(Double.isNaN(empty.location.latitude));
        assertEquals("ssd", empty.location.provider);
        assertTrue(empty.isHistory);
        assertEquals(-1, empty.coordinateType);
        assertNull(empty.labelId);
        assertEquals(-1L, empty.id);
        assertFalse(empty.hasValidCoordinates());
    }

    @Test
    public void importFallsBackToFlatObjects() {
        // Empty input gives an empty list rather than an exception.
        assertTrue(LocationDataCompanion.parseList("").isEmpty());

        // An exported list in the current nested format is read by the generated serializer, and
        // the record compares equal to the one encoded.
        List<?> exported = LocationDataCompanion.parseList("[" + encode(new LocationData(45.5, 9.25)) + "]");
        assertEquals(1, exported.size());
        assertEquals(new LocationData(45.5, 9.25), exported.get(0));

        // Older exports are flat objects with date_time; the generated serializer rejects them.
        List<?> legacy = LocationDataCompanion.parseList("[{\"latitude\":\"46.1\",\"longitude\":8.5,"
                + "\"address\":\"Lugano\",\"date_time\":\"yesterday\",\"altitude\":\"n/a\",\"coordinateType\":2,"
                + "\"isFavorite\":true}]");
        LocationData old = (LocationData) legacy.get(0);
        // The legacy latitude arrives as the string "46.1" and is parsed to a double.
        assertEquals(46.1, old.location.latitude, 0.0);
        assertEquals(8.5, old.location.longitude, 0.0);
        assertEquals("Lugano", old.address);
        assertEquals("yesterday", old.dateAndTime);
        // The legacy altitude "n/a" is not a number, so the altitude is left unset and reads as
        // null.
        assertNull(old.getAltitude());
        assertEquals(2, old.coordinateType);
        assertTrue(old.isFavorite);
        // The flat object has no isFromGPS key, so it keeps false.
        assertFalse(old.isFromGPS);

        try {
            // A latitude string that cannot be parsed throws NumberFormatException instead of
            // being skipped.
            LocationDataCompanion.parseList("[{\"latitude\":\"north\"}]");
            fail("a latitude that is not a number must not import");
        } catch (NumberFormatException expected) {
        }
        try {
            // 3000000000 exceeds Int's maximum of 2147483647, so reading it as the coordinate type
            // throws.
            LocationDataCompanion.parseList("[{\"coordinateType\":3000000000}]");
            fail("a coordinate type beyond Int must not import");
        } catch (NumberFormatException expected) {
        }
        try {
            // An object root, as opposed to an array, is rejected with IllegalArgumentException.
            LocationDataCompanion.parseList("{\"latitude\":1}");
            fail("a root that is not a list must not import");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void searchMatchesEveryWordAndDuplicatesIgnoreTheAlias() {
        LocationData record = new LocationData(46.5, 7.25);
        record.address = "Piazza Grande, Locarno";
        record.alias = "Office";
        // Matching ignores case: "locarno" finds "Locarno" in the address.
        assertTrue(record.matchesText("locarno"));
        // Every word must match. "office" matches the alias, but "nowhere" matches nothing, so the
        // whole query fails whatever the word order.
        assertFalse(record.matchesText("nowhere office"));
        assertTrue(record.matchesText("office locarno"));
        assertFalse(record.matchesText("office nowhere"));
        // Coordinates are searchable too: "46.5" matches the latitude.
        assertTrue(record.matchesText("46.5"));

        LocationData other = new LocationData(1.0, 2.0);
        other.address = "Piazza Grande, Locarno";
        other.alias = "Home";
        // The records differ in alias and coordinates but share the address, and isSameAs still
        // reports them as the same.
        assertTrue(record.isSameAs(other));
        other.isFavorite = true;
        // A different favourite flag is enough to make isSameAs false.
        assertFalse(record.isSameAs(other));
        // hasSameLocation compares coordinates, and 46.5, 7.25 differs from 1.0, 2.0.
        assertFalse(record.hasSameLocation(other));
    }
}
