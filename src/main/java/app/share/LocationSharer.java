package app.share;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import app.geo.parse.LocationData;

/**
 * Shares saved locations as plain text through the system share sheet (ACTION_SEND). Each
 * location gives its alias, its coordinates as shown in the list (or latitude, longitude) and its
 * address, one block per location after the leading text.
 */
public final class LocationSharer {
    private LocationSharer() {
    }

    /** withMapLink adds a map link (geo: URI) to each block. */
    public static void share(Activity activity, List<LocationData> locations, boolean withMapLink, String text) {
        StringBuilder body = new StringBuilder(text == null ? "" : text);
        for (LocationData location : locations) {
            if (body.length() > 0) {
                body.append("\n\n");
            }
            if (location.alias != null && !location.alias.isEmpty()) {
                body.append(location.alias).append('\n');
            }
            double latitude = location.location.latitude;
            double longitude = location.location.longitude;
            String coordinates = location.labeledConvertedCoordinates;
            body.append(coordinates != null && !coordinates.isEmpty() ? coordinates : latitude + ", " + longitude);
            if (location.address != null && !location.address.isEmpty()) {
                body.append('\n').append(location.address);
            }
            if (withMapLink) {
                body.append('\n').append("geo:").append(latitude).append(',').append(longitude);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
