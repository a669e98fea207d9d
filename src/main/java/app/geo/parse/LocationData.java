/*
 * A saved or history location: a Coordinates position plus address, alias, description, formatted
 * coordinate texts, flags and ids, searchable through the SearchableRecord methods. Records are
 * built from the full constructor, from a default mask that picks which arguments to replace with
 * defaults, or from the seen mask that LocationDataSerializer fills while decoding. The defaults
 * in both mask paths are the values the serializer leaves out when writing. Equality and hashing
 * rest on the location alone, while isSameAs compares the formatted coordinates, the address and
 * the favourite flag.
 */
package app.geo.parse;

import app.kml.xml.TextNormalizer;
import app.location.ConvertedCoordinates;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Saved location record with its metadata
public final class LocationData  extends SearchableRecord {
    public static final LocationDataCompanion Companion = new LocationDataCompanion();

    // Nested coordinates object
    public Coordinates location;

    // Location metadata
    public String address;

    public String alias;

    public boolean isFavorite;

    public boolean isHistory;

    public String dateAndTime;

    public String description;

    // Coordinate formatting
    public int coordinateType;

    public String rawConvertedCoordinates;

    public String labeledConvertedCoordinates;

    // Source information
    public final boolean isFromGPS;

    // W3W cache
    public String w3wordsCache;

    // Label association
    public Integer labelId;

    // Unique identifier
    public final long id;

    // A record matches when every space-separated word matches
    @Override
    public boolean matchesText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // Every space-separated part must match some field, but different parts may match
        // different fields. For example, "park 45" matches a record whose address contains park
        // and whose latitude is 45.2. Once a part fails, the && skips matchesSearch for the
        // remaining parts.
        boolean match = true;
        for (String part : StringsKt.split(text, new String[]{" "}, false, 0)){
            match = match && matchesSearch(part);
        }
        return match;
    }

    @Override
    public boolean isSameAs(SearchableRecord record){
        Intrinsics.checkNotNullParameter(record, "record");
        // The cast needs a LocationData, and any other SearchableRecord throws ClassCastException.
        LocationData other=(LocationData)record;
        return Intrinsics.areEqual(this.labeledConvertedCoordinates, other.labeledConvertedCoordinates) && Intrinsics.areEqual(this.address, other.address) && isFavorite == other.isFavorite;

    }

    @Override
    public boolean hasSameLocation(SearchableRecord record){
        Intrinsics.checkNotNullParameter(record, "record");
        return Intrinsics.areEqual(this.location, ((LocationData) record).location);
    }

    public final boolean matchesSearch(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        String stripped = TextNormalizer.normalize(searchText);
        // The query and each field both pass through TextNormalizer.normalize before a
        // case-insensitive contains. Latitude and longitude are searched as their Double.toString
        // text, so typing 45.5 finds a latitude of 45.5.
        return StringsKt.contains(TextNormalizer.normalize(this.address), stripped, true) ||
                StringsKt.contains(TextNormalizer.normalize(this.alias), stripped, true) ||
                StringsKt.contains(TextNormalizer.normalize(this.description), stripped, true) ||
                StringsKt.contains(TextNormalizer.normalize(this.rawConvertedCoordinates), stripped, true) ||
                StringsKt.contains(TextNormalizer.normalize(String.valueOf(this.location.latitude)), stripped, true) ||
                StringsKt.contains(TextNormalizer.normalize(String.valueOf(this.location.longitude)), stripped, true);
    }

    public final Double getAltitude() {
        // NaN marks a missing altitude and becomes null. Unlike hasAltitude, this returns an
        // infinite altitude as it is.
        if (Double.isNaN(this.location.altitude)) {
            return null;
        }
        return this.location.altitude;
    }

    // Constructors
    public LocationData(Coordinates location, String address, String alias, boolean isFavorite, boolean isHistory, String dateAndTime, String description, int coordinateType, String rawConvertedCoordinates, String labeledConvertedCoordinates, boolean isFromGPS, String w3wordsCache, Integer labelId) {
        // location, address and w3wordsCache must not be null, while alias, description, the date,
        // the coordinate texts and labelId are stored unchecked.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(w3wordsCache, "w3wordsCache");
        this.location = location;
        this.address = address;
        this.alias = alias;
        this.isFavorite = isFavorite;
        this.isHistory = isHistory;
        this.dateAndTime = dateAndTime;
        this.description = description;
        this.coordinateType = coordinateType;
        this.rawConvertedCoordinates = rawConvertedCoordinates;
        this.labeledConvertedCoordinates = labeledConvertedCoordinates;
        this.isFromGPS = isFromGPS;
        this.w3wordsCache = w3wordsCache;
        this.labelId = labelId;
        // Records built this way always get id -1, and only the seen-mask constructor can set
        // another id.
        this.id = -1L;
        // This writes NaN into the Coordinates object that was passed in, not into a copy. Any
        // altitude it carried is cleared, and hasAltitude stays false until altitude is set again.
        this.location.altitude = Double.NaN;
    }

    public LocationData(Coordinates location, String address, int defaultMask) {
        // Bits of defaultMask choose the defaults. Bit 1 replaces location with a fresh default
        // Coordinates, bit 2 replaces address with "", and a clear 1024 bit makes isFromGPS true;
        // the other arguments are fixed. Example: 8191 sets bits 0 to 12, so both defaults apply
        // and isFromGPS is false. 8190 clears bit 1, so the given location is kept.
        this(
                ((defaultMask & 1) != 0) ? new Coordinates(0.0d, 0.0d, 0.0d, 0.0f, null, 0.0f, 127) : location,
                ((defaultMask & 2) != 0) ? "" : address,
                "",
                false,
                true,
                "",
                "",
                -1,
                "",
                "",
                (defaultMask & 1024) == 0,
                "",
                null
        );
    }

    public LocationData(String latitude, String longitude) {
        // Mask 8191 builds a default record first, and the parsed text then overwrites latitude
        // and longitude. Double.parseDouble throws NumberFormatException on text that is not a
        // number.
        this(null, null, 8191);
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        this.location.latitude = Double.parseDouble(latitude);
        this.location.longitude = Double.parseDouble(longitude);
    }

    public LocationData(double latitude, double longitude) {
        this(null, null, 8191);
        this.location.latitude = latitude;
        this.location.longitude = longitude;
    }

    public final boolean hasAltitude() {
        // True only for a finite altitude. NaN, which every constructor sets, and either infinity
        // give false.
        return (Double.isInfinite(this.location.altitude) || Double.isNaN(this.location.altitude)) ? false : true;
    }

    public final boolean hasValidCoordinates() {
        // Only NaN or infinity in either coordinate gives false, so any finite pair counts as
        // valid.
        return (Double.isInfinite(this.location.latitude) || Double.isNaN(this.location.latitude) || Double.isInfinite(this.location.longitude) || Double.isNaN(this.location.longitude)) ? false : true;
    }

    @Override
    public final boolean equals(Object other) {
        // Two records are equal when their Coordinates are equal, whatever their address, alias or
        // flags. hashCode uses the same single field, so the two stay consistent.
        return other instanceof LocationData && Intrinsics.areEqual(this.location, ((LocationData) other).location);
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    public final LatLng2 toLatLng() {
        // A new LatLng2 on each call, without altitude or the other Coordinates fields.
        return new LatLng2(this.location.latitude, this.location.longitude);
    }

    public final void copyFrom(LocationData locationData) {
        Intrinsics.checkNotNullParameter(locationData, "locationData");
        // The Coordinates reference is shared with the source, not copied, so later changes to the
        // location fields of either record show in both. The final isFromGPS and id, along with
        // w3wordsCache, isSaved and measurePoint, keep this record's own values.
        this.location = locationData.location;
        this.address = locationData.address;
        this.alias = locationData.alias;
        this.isFavorite = locationData.isFavorite;
        this.isHistory = locationData.isHistory;
        this.dateAndTime = locationData.dateAndTime;
        this.description = locationData.description;
        this.coordinateType = locationData.coordinateType;
        this.rawConvertedCoordinates = locationData.rawConvertedCoordinates;
        this.labeledConvertedCoordinates = locationData.labeledConvertedCoordinates;
        this.labelId = locationData.labelId;
    }

    @Override
    public final String toString() {
        return "LocationData(location=" + this.location + ", address=" + this.address + ", alias=" + this.alias + ", isFavorite=" + this.isFavorite + ", isHistory=" + this.isHistory + ", dateAndTime=" + this.dateAndTime + ", description=" + this.description + ", coordinateType=" + this.coordinateType + ", rawConvertedCoordinates=" + this.rawConvertedCoordinates + ", labeledConvertedCoordinates=" + this.labeledConvertedCoordinates + ", isFromGPS=" + this.isFromGPS + ", w3wordsCache=" + this.w3wordsCache + ", labelId=" + this.labelId + ")";
    }

    public final void setConvertedCoordinates(ConvertedCoordinates convertedCoordinates) {
        Intrinsics.checkNotNullParameter(convertedCoordinates, "convertedCoordinates");
        // Both texts are replaced together from one ConvertedCoordinates, so the labeled and raw
        // forms stay in step.
        this.labeledConvertedCoordinates = convertedCoordinates.labeledCoordinates;
        this.rawConvertedCoordinates = convertedCoordinates.rawConvertedCoordinates;
    }

    public LocationData(int seen1, Coordinates location, String address, String alias, boolean isFavorite, boolean isHistory, String dateAndTime, String description, int coordinateType, String rawConvertedCoordinates, String labeledConvertedCoordinates, boolean isFromGPS, String w3wordsCache, Integer labelId, long id) {
        // LocationDataSerializer calls this constructor. Bit 1 << n of seen1 marks element n as
        // read from input, and a clear bit brings back the default that the serializer omits when
        // writing. Example: seen1 = 3 keeps the decoded location and address and sets isHistory
        // true, coordinateType -1 and id -1.
        if ((seen1 & 1) == 0) {
            location = new Coordinates(0.0d, 0.0d, 0.0d, 0.0f, null, 0.0f, 127);
        }
        this.location = location;
        if ((seen1 & 2) == 0) {
            address = "";
        }
        this.address = address;
        if ((seen1 & 4) == 0) {
            alias = "";
        }
        this.alias = alias;
        if ((seen1 & 8) == 0) {
            isFavorite = false;
        }
        this.isFavorite = isFavorite;
        if ((seen1 & 16) == 0) {
            isHistory = true;
        }
        this.isHistory = isHistory;
        if ((seen1 & 32) == 0) {
            dateAndTime = "";
        }
        this.dateAndTime = dateAndTime;
        if ((seen1 & 64) == 0) {
            description = "";
        }
        this.description = description;
        if ((seen1 & 128) == 0) {
            coordinateType = -1;
        }
        this.coordinateType = coordinateType;
        if ((seen1 & 256) == 0) {
            rawConvertedCoordinates = "";
        }
        this.rawConvertedCoordinates = rawConvertedCoordinates;
        if ((seen1 & 512) == 0) {
            labeledConvertedCoordinates = "";
        }
        this.labeledConvertedCoordinates = labeledConvertedCoordinates;
        if ((seen1 & 1024) == 0) {
            isFromGPS = false;
        }
        this.isFromGPS = isFromGPS;
        if ((seen1 & 2048) == 0) {
            w3wordsCache = "";
        }
        this.w3wordsCache = w3wordsCache;
        // A clear bit gives labelId null and id -1, whatever was passed in.
        this.labelId = (seen1 & 4096) != 0 ? labelId : null;
        this.id = (seen1 & 8192) != 0 ? id : -1L;
        this.location.altitude = Double.NaN;
    }

    /** An empty record: unknown position (NaN), empty texts, not from GPS. */
    public LocationData() {
        // 8191 sets every default bit, including 1024, so isFromGPS is false.
        this(null, null, 8191);
    }

    /** A record at the given position with empty texts, not from GPS. */
    public LocationData(Coordinates location) {
        // 8190 leaves bit 1 clear, so the given location is kept, and the main constructor then
        // sets its altitude to NaN.
        this(location, null, 8190);
    }

    /** Same as {@link #toLatLng()}. */
    public final LatLng2 getLatLng() {
        return toLatLng();
    }

    /** Same as {@link #hasValidCoordinates()}. */
    public final boolean hasValue() {
        return hasValidCoordinates();
    }

    public final boolean getFavorite() {
        return this.isFavorite;
    }

    public final void setFavorite(boolean favorite) {
        this.isFavorite = favorite;
    }

    /** The labeled converted coordinates, as shown to the user. */
    public final String getFormattedCoordinates() {
        return this.labeledConvertedCoordinates;
    }

    public final String getDateAndTime() {
        return this.dateAndTime;
    }

    public final Coordinates getLocation() {
        return this.location;
    }

    /** Set on entries imported into the saved (favourites) tab. */
    public boolean isSaved;

    // Whether this location is a point of a distance or area measurement
    private boolean measurePoint;

    public final boolean isMeasurePoint() {
        return this.measurePoint;
    }

    public final void setMeasurePoint(boolean measurePoint) {
        this.measurePoint = measurePoint;
    }

    /**
     * The position as an android.location.Location (for distanceTo, speed and so on); a new object
     * on each call, so changing it does not change this record. A missing altitude stays unset.
     */
    public final android.location.Location getPosition() {
        // The provider string from Coordinates becomes the Location provider. Accuracy, speed and
        // time are copied as they are, even when zero.
        android.location.Location position = new android.location.Location(this.location.provider);
        position.setLatitude(this.location.latitude);
        position.setLongitude(this.location.longitude);
        if (hasAltitude()) {
            position.setAltitude(this.location.altitude);
        }
        position.setAccuracy(this.location.accuracy);
        position.setSpeed(this.location.speed);
        position.setTime(this.location.time);
        return position;
    }

    /** The converted coordinates without labels, as they are copied and searched. */
    public final String getConvertedCoordinates() {
        return this.rawConvertedCoordinates;
    }

    public final double getLatitude() {
        return this.location.latitude;
    }

    public final double getLongitude() {
        return this.location.longitude;
    }
}
