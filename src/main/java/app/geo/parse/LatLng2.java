/*
 * A mutable latitude and longitude pair that starts out as NaN, with value equality over both
 * fields.
 */
package app.geo.parse;

// Simple data class for latitude/longitude pairs
public class LatLng2 {
    
    // Static constant for an unknown location
    public static final LatLng2 UNKNOWN = new LatLng2(Double.NaN, Double.NaN);
    
    // Public fields for latitude and longitude
    public double latitude = Double.NaN;

    public double longitude = Double.NaN;
    
    public LatLng2() {
    }
    
    public LatLng2(double lat, double lng) {
        latitude = lat;
        longitude = lng;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || getClass() != obj.getClass())
            return false;
        
        final LatLng2 that = (LatLng2) obj;
        // Double.compare makes NaN equal NaN, so a LatLng2 built with no arguments equals UNKNOWN.
        // The getClass test above keeps instances of a subclass unequal.
        return Double.compare(this.latitude, that.latitude) == 0 && Double.compare(this.longitude, that.longitude) == 0;
    }
    
    @Override
    public int hashCode() {
        // Double.hashCode agrees with the Double.compare rule in equals, including the NaN case.
        int result = Double.hashCode(latitude);
        result = 31 * result + Double.hashCode(longitude);
        return result;
    }
    
    @Override
    public String toString() {
        return "Latitude: " + latitude + ", Longitude: " + longitude;
    }
}
