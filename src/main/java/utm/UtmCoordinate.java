/*
 * Holds one position both as latitude and longitude and as UTM zone, hemisphere key, easting and
 * northing, plus the zone's central meridian; only toString derives anything.
 */
package utm;

import geo.angle.Angle;

/** A position with its UTM zone, hemisphere key, easting and northing (metres). */
public final class UtmCoordinate {
    public final Angle latitude;
    public final Angle longitude;
    public final int zone;
    public final String hemisphere;
    public final double easting;
    public final double northing;
    public final Angle centralMeridian;

    public UtmCoordinate(Angle latitude, Angle longitude, int zone, String hemisphere, double easting, double northing, Angle centralMeridian) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zone = zone;
        this.hemisphere = hemisphere;
        this.easting = easting;
        this.northing = northing;
        this.centralMeridian = centralMeridian;
    }

    @Override
    public String toString() {
        // Any hemisphere key not ending in "South" prints N. For example, zone 33, "South",
        // 500000.4 and 4649776.6 give "33 S 500000E 4649777N".
        return zone + " " + (hemisphere.endsWith("South") ? "S" : "N") + " " + Math.round(easting) + "E " + Math.round(northing) + "N";
    }
}
