// Stand-in for the Maps SDK's Marker (play-services-maps), drawn by Google Play services: keeps
// what the app sets on a marker of the stand-in GoogleMap.
package com.google.android.gms.maps.model;

import java.util.Collection;

public class Marker {
    private final Collection<Marker> shown;
    private LatLng position;
    private String title;
    private BitmapDescriptor icon;
    private boolean infoWindowShown;

    /** A marker made from the options, on a map that shows the markers in shown. */
    public Marker(MarkerOptions options, Collection<Marker> shown) {
        this.shown = shown;
        position = options.getPosition();
        title = options.getTitle();
        icon = options.getIcon();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        infoWindowShown = false;
        shown.remove(this);
    }
}
