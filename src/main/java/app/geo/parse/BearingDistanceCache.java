/*
 * Holds the two points of a bearing and distance calculation together with the distance and
 * bearings computed for them. It is a plain value object whose equality, hash and text form cover
 * all seven fields.
 */
package app.geo.parse;

import app.compose.ComposeUpdater;

// Cache class for bearing and distance calculations
public final class BearingDistanceCache {
    // Coordinates the cached values were computed for
    public double latitude1;

    public double longitude1;

    public double latitude2;

    public double longitude2;

    // Cached calculation results
    public float distance;

    public float initialBearing;

    public float finalBearing;

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BearingDistanceCache))
            return false;
        final BearingDistanceCache that = (BearingDistanceCache) other;
        // Double.compare and Float.compare treat NaN as equal to NaN and -0.0 as less than 0.0, so
        // two caches holding NaN results are equal while 0.0 and -0.0 are not.
        if (Double.compare(this.latitude1, that.latitude1) != 0)
            return false;
        if (Double.compare(this.longitude1, that.longitude1) != 0)
            return false;
        if (Double.compare(this.latitude2, that.latitude2) != 0)
            return false;
        if (Double.compare(this.longitude2, that.longitude2) != 0)
            return false;
        if (Float.compare(this.distance, that.distance) != 0)
            return false;
        if (Float.compare(this.initialBearing, that.initialBearing) != 0)
            return false;
        return Float.compare(this.finalBearing, that.finalBearing) == 0;
    }

    @Override
    public int hashCode() {
        // Double.hashCode follows the same rule as Double.compare in equals, so equal objects give
        // equal hashes.
        int result = Double.hashCode(this.latitude1);
        result = 31 * result + Double.hashCode(this.longitude1);
        result = 31 * result + Double.hashCode(this.latitude2);
        result = 31 * result + Double.hashCode(this.longitude2);
        // The two float results are folded in by ComposeUpdater.hashFloat, and each call takes the
        // running result. finalBearing is then added without another multiply by 31.
        result = ComposeUpdater.hashFloat(this.distance, 31 * result, 31);
        result = ComposeUpdater.hashFloat(this.initialBearing, result, 31);
        return Float.hashCode(this.finalBearing) + result;
    }

    @Override
    public String toString() {
        // The labels use mLat1, mDistance and similar names, not the field names.
        return "BearingDistanceCache(mLat1=" + this.latitude1 + ", " +
                "mLon1=" + this.longitude1 + ", " +
                "mLat2=" + this.latitude2 + ", " +
                "mLon2=" + this.longitude2 + ", " +
                "mDistance=" + this.distance + ", " +
                "mInitialBearing=" + this.initialBearing + ", " +
                "mFinalBearing=" + this.finalBearing +
                ")";
    }
}
