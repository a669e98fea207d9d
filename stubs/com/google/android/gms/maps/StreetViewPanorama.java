// Stand-in for the Maps SDK's StreetViewPanorama (play-services-maps), whose panoramas come from
// Google Play services: a panorama is found at each position set, and the change is reported.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {
    private OnStreetViewPanoramaChangeListener changeListener;
    private StreetViewPanoramaLocation location;

    StreetViewPanorama() {
    }

    public interface OnStreetViewPanoramaChangeListener {
        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    public final void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        changeListener = listener;
    }

    /** The panorama moves to the position itself, whatever the search radius. */
    public void setPosition(LatLng position, int radius) {
        location = new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], position,
                position.latitude + "," + position.longitude);
        if (changeListener != null) {
            changeListener.onStreetViewPanoramaChange(location);
        }
    }
}
