/*
 * Immutable geographic point held as integer microdegrees. Each coordinate passes through c_2.g
 * together with the Mercator minimum and maximum, and is then scaled by a million and truncated.
 * Points order by longitude, then latitude, and the hash is computed once and cached.
 */
package app.geo;

import java.io.Serializable;

import org.oscim.core.MercatorProjection;

import w0.c_2;

public final class GeoPoint implements Serializable, Comparable {

    public final int latE6;
    public final int lonE6;
    public int hash;

    public GeoPoint(double lat, double lon) {
        hash = 0;
        this.latE6 = (int) (c_2.g(lat, MercatorProjection.LATITUDE_MIN, MercatorProjection.LATITUDE_MAX) * 1E6);
        this.lonE6 = (int) (c_2.g(lon, MercatorProjection.LONGITUDE_MIN, MercatorProjection.LONGITUDE_MAX) * 1E6);
    }

    /**
     * Converting back to degrees means integer inputs also go through the Mercator bounds step.
     */
    public GeoPoint(int latE6, int lonE6) {
        this(latE6 / 1E6, lonE6 / 1E6);
    }

    public final double getLat() {
        return latE6 / 1E6;
    }

    public final double getLon() {
        return lonE6 / 1E6;
    }

    /**
     * Longitude decides first, so (lat 5, lon 1) sorts before (lat 0, lon 2). With equal
     * longitudes the higher latitude sorts after. Arguments that are not GeoPoint fail the cast.
     */
    @Override
    public int compareTo(Object obj) {
        GeoPoint other = (GeoPoint) obj;
        // Points equal on both axes compare as 0.
        if (equals(other)) {
            return 0;
        }
        if (lonE6 <= other.lonE6) {
            if (lonE6 < other.lonE6) {
                return -1;
            }
            if (latE6 > other.latE6) {
                return 1;
            }
            if (latE6 >= other.latE6) {
                return 0;
            }
            return -1;
        }
        return 1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        // Equality requires the same microdegree value on each axis.
        if (latE6 != geoPoint.latE6) {
            return false;
        }
        return lonE6 == geoPoint.lonE6;
    }

    @Override
    public int hashCode() {
        // Zero marks the cache as empty; a point whose formula yields zero is recomputed on each
        // call with the same result.
        if (hash == 0) {
            this.hash = ((217 + this.latE6) * 31) + this.lonE6;
        }
        return this.hash;
    }

    @Override
    public String toString() {
        return "[lat=" + this.getLat() + ",lon=" + this.getLon() + "]";
    }

}
