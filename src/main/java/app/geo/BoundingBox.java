/*
 * Axis-aligned latitude/longitude box stored as integer microdegrees, with an inclusive overlap
 * test, value equality over all four bounds and a matching hash.
 */
package app.geo;

public final class BoundingBox{
    public int minLat;
    public int minLon;
    public int maxLat;
    public int maxLon;

    public BoundingBox() {
    }

    /**
     * Degrees are scaled by a million and truncated toward zero, so 52.1234567 becomes 52123456
     * and -0.0000019 becomes -1.
     */
    public BoundingBox(double minLat, double minLon, double maxLat, double maxLon) {
        this.minLat = (int) (minLat * 1E06);
        this.minLon = (int) (minLon * 1E06);
        this.maxLat = (int) (maxLat * 1E06);
        this.maxLon = (int) (maxLon * 1E06);
    }

    /**
     * Only strict comparisons rule out overlap, so boxes that share an edge intersect: a maxLat of
     * 10.0 against another box's minLat of 10.0 passes. Dividing both sides by 1E6 leaves the
     * order of the integers unchanged.
     */
    public final boolean intersects(BoundingBox other) {
        if (this == other) {
            return true;
        }
        return !(maxLat / 1E6 < other.minLat / 1E6
                || maxLon / 1E6 < other.minLon / 1E6
                || minLat / 1E6 > other.maxLat / 1E6
                || minLon / 1E6 > other.maxLon / 1E6);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BoundingBox)) {
            return false;
        }
        BoundingBox other = (BoundingBox) o;
        if (maxLat != other.maxLat) {
            return false;
        } else if (maxLon != other.maxLon) {
            return false;
        } else if (minLat != other.minLat) {
            return false;
        } else {
            return minLon == other.minLon;
        }
    }

    @Override
    public int hashCode() {
        // 217 is 7 times 31, folded into the first step as the seed.
        int result = 217 + maxLat;
        result = 31 * result + maxLon;
        result = 31 * result + minLat;
        result = 31 * result + minLon;
        return result;
    }

    @Override
    public String toString() {
        return "BoundingBox" + " [minLat=" + (minLat / 1E6) + ", minLon=" + (minLon / 1E6)
                + ", maxLat=" + (maxLat / 1E6) + ", maxLon=" + (maxLon / 1E6) + "]";
    }

}
