/*
 * Converts latitude and longitude to easting and northing and back, using truncated power series
 * in the longitude offset. Both directions read radians from each Angle's secondary field and
 * share meridianArc, the distance along the meridian from the equator. toUtm measures northing
 * from originLatitude and then adds falseNorthing; fromUtmCoords removes both. For a round trip,
 * both calls must get the same origin, central meridian and false northing.
 */
package projection;

import geo.angle.Angle;
import utm.ProjectionResult;

/**
 * Transverse Mercator on the WGS 84 ellipsoid with the UTM scale factor 0.9996 and false easting
 * 500,000 m (series of Snyder, USGS Professional Paper 1395).
 */
public final class UtmProjection {
    private static final double A = 6378137.0;
    private static final double F = 1.0 / 298.257223563;
    /**
     * First eccentricity squared, derived from the flattening; about 0.0066944.
     */
    private static final double E2 = F * (2.0 - F);
    /**
     * Second eccentricity squared, E2 / (1 - E2); about 0.0067395.
     */
    private static final double EP2 = E2 / (1.0 - E2);
    private static final double K0 = 0.9996;
    private static final double FALSE_EASTING = 500000.0;

    private UtmProjection() {
    }

    /** Meridian arc length from the equator to latitude phi (radians). */
    private static double meridianArc(double phi) {
        double e4 = E2 * E2;
        double e6 = e4 * E2;
        return A * ((1.0 - E2 / 4.0 - 3.0 * e4 / 64.0 - 5.0 * e6 / 256.0) * phi
                - (3.0 * E2 / 8.0 + 3.0 * e4 / 32.0 + 45.0 * e6 / 1024.0) * Math.sin(2.0 * phi)
                + (15.0 * e4 / 256.0 + 45.0 * e6 / 1024.0) * Math.sin(4.0 * phi)
                - (35.0 * e6 / 3072.0) * Math.sin(6.0 * phi));
    }

    public static ProjectionResult toUtm(Angle latitude, Angle longitude, Angle originLatitude, Angle centralMeridian, double falseNorthing) {
        double phi = latitude.secondary;
        double lambda = longitude.secondary - centralMeridian.secondary;
        // Bring the longitude difference into [-pi, pi).
        while (lambda >= Math.PI) {
            lambda -= 2.0 * Math.PI;
        }
        while (lambda < -Math.PI) {
            lambda += 2.0 * Math.PI;
        }
        double sin = Math.sin(phi);
        double cos = Math.cos(phi);
        double tan = Math.tan(phi);
        // Radius of curvature across the meridian at phi. It equals A at the equator and grows
        // toward the poles.
        double n = A / Math.sqrt(1.0 - E2 * sin * sin);
        double t = tan * tan;
        double c = EP2 * cos * cos;
        // Longitude offset scaled by cos phi. The series below are built around small values of
        // it, that is, points near the central meridian.
        double a = lambda * cos;
        // With an origin latitude of 0, this is the plain arc from the equator.
        double m = meridianArc(phi) - meridianArc(originLatitude.secondary);
        double easting = FALSE_EASTING + K0 * n * (a + (1.0 - t + c) * Math.pow(a, 3) / 6.0
                + (5.0 - 18.0 * t + t * t + 72.0 * c - 58.0 * EP2) * Math.pow(a, 5) / 120.0);
        double northing = falseNorthing + K0 * (m + n * tan * (a * a / 2.0
                + (5.0 - t + 9.0 * c + 4.0 * c * c) * Math.pow(a, 4) / 24.0
                + (61.0 - 58.0 * t + t * t + 600.0 * c - 330.0 * EP2) * Math.pow(a, 6) / 720.0));
        return new ProjectionResult(easting, northing, latitude, longitude);
    }

    public static ProjectionResult fromUtmCoords(double easting, double northing, Angle originLatitude, Angle centralMeridian, double falseNorthing) {
        // Meridian arc of the footpoint, undoing the false northing and K0 scaling that toUtm
        // applied.
        double m = meridianArc(originLatitude.secondary) + (northing - falseNorthing) / K0;
        double e4 = E2 * E2;
        double e6 = e4 * E2;
        double mu = m / (A * (1.0 - E2 / 4.0 - 3.0 * e4 / 64.0 - 5.0 * e6 / 256.0));
        double e1 = (1.0 - Math.sqrt(1.0 - E2)) / (1.0 + Math.sqrt(1.0 - E2));
        // Footpoint latitude phi1: the latitude whose meridian arc is m, expanded from the
        // rectifying latitude mu.
        double phi1 = mu + (3.0 * e1 / 2.0 - 27.0 * Math.pow(e1, 3) / 32.0) * Math.sin(2.0 * mu)
                + (21.0 * e1 * e1 / 16.0 - 55.0 * Math.pow(e1, 4) / 32.0) * Math.sin(4.0 * mu)
                + (151.0 * Math.pow(e1, 3) / 96.0) * Math.sin(6.0 * mu)
                + (1097.0 * Math.pow(e1, 4) / 512.0) * Math.sin(8.0 * mu);
        double sin = Math.sin(phi1);
        double cos = Math.cos(phi1);
        double tan = Math.tan(phi1);
        double c1 = EP2 * cos * cos;
        double t1 = tan * tan;
        double n1 = A / Math.sqrt(1.0 - E2 * sin * sin);
        double r1 = A * (1.0 - E2) / Math.pow(1.0 - E2 * sin * sin, 1.5);
        // Easting offset in units of the scaled radius. When easting is 500,000 m, d is 0 and the
        // result lies on the central meridian at latitude phi1.
        double d = (easting - FALSE_EASTING) / (n1 * K0);
        double phi = phi1 - (n1 * tan / r1) * (d * d / 2.0
                - (5.0 + 3.0 * t1 + 10.0 * c1 - 4.0 * c1 * c1 - 9.0 * EP2) * Math.pow(d, 4) / 24.0
                + (61.0 + 90.0 * t1 + 298.0 * c1 + 45.0 * t1 * t1 - 252.0 * EP2 - 3.0 * c1 * c1) * Math.pow(d, 6) / 720.0);
        double lambda = centralMeridian.secondary + (d - (1.0 + 2.0 * t1 + c1) * Math.pow(d, 3) / 6.0
                + (5.0 - 2.0 * c1 + 28.0 * t1 - 3.0 * c1 * c1 + 8.0 * EP2 + 24.0 * t1 * t1) * Math.pow(d, 5) / 120.0) / cos;
        // Zones below 31 have their central meridian past 180 degrees; bring the result into [-pi, pi).
        if (lambda >= Math.PI) {
            lambda -= 2.0 * Math.PI;
        }
        Angle lat = new Angle(Math.toDegrees(phi), phi);
        Angle lon = new Angle(Math.toDegrees(lambda), lambda);
        return new ProjectionResult(easting, northing, lat, lon);
    }
}
