package utm;

import geo.angle.Angle;

/** The result of a transverse Mercator projection: easting and northing, or latitude and longitude. */
public final class ProjectionResult {
    public final double easting;
    public final double northing;
    public final Angle latitude;
    public final Angle longitude;

    public ProjectionResult(double easting, double northing, Angle latitude, Angle longitude) {
        this.easting = easting;
        this.northing = northing;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
