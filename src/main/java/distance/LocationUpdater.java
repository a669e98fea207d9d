package distance;

import java.util.Comparator;

import app.geo.parse.Coordinates;
import app.geo.parse.LocationData;

/**
 * The distance orders of saved locations, by kind. Kind 3: nearest to userLocation first
 * (the favourites' distance order, sort value 1). Other kinds keep the order.
 */
public final class LocationUpdater implements Comparator<Object> {
    public final Coordinates userLocation;
    public final int kind;

    public LocationUpdater(Coordinates userLocation, int kind) {
        this.userLocation = userLocation;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (this.kind == 3) {
            return Float.compare(distanceTo((LocationData) first), distanceTo((LocationData) second));
        }
        return 0;
    }

    /** Metres from userLocation to the record's position. */
    private float distanceTo(LocationData record) {
        float[] results = new float[1];
        android.location.Location.distanceBetween(this.userLocation.latitude, this.userLocation.longitude,
                record.location.latitude, record.location.longitude, results);
        return results[0];
    }
}
