package app.mapui;

import java.util.ArrayList;

import app.geo.parse.Coordinates;
import app.geo.parse.LocationData;
import model.MapSettings;

import app.map4.ListViewModel;

/**
 * Markers and positions are opaque Objects; pass back only values this controller returned from
 * addMarker or createLatLng.
 */
public interface MapController extends MapActions {
    float getAccuracy();

    Object addMarker(LocationData locationData);

    void stopTracking();

    void removeMarker(Object marker);

    void showInfoWindow(Object marker);

    void startTracking();

    float getAltitude();

    void hideInfoWindow(Object marker);

    ListViewModel getPolyline();

    void clearMarkers();

    void selectMarker(Object marker);

    void clearPath();

    void applySettings(MapSettings settings);

    /**
     * Both arguments are marker objects returned by this controller.
     */
    float distanceBetween(Object first, Object second);

    void zoomIn();

    double getMarkerAltitude(Object marker);

    Coordinates getCoordinates(Object marker);

    float getMinZoom();

    void setMarkerTitle(Object marker, String title);

    void zoomOut();

    void setMarkerAltitude(Object marker, double altitude);

    void showMyLocation();

    void moveCameraTo(Object position);

    void hideMyLocation();

    boolean isMapLoaded();

    void refreshMap();

    Object createLatLng(double latitude, double longitude);

    /**
     * defaultValue is what the caller gets back when the marker has no snippet.
     */
    String getSnippet(Object marker, String defaultValue);

    void setMarkerBearing(Object marker, double bearing);

    void setMarkerAlpha(Object marker, float alpha);

    void setPath(ArrayList points);

    void addMeasurePoint(Object position);

    void resetBearing();

    void showMessage(String message);

    /**
     * The zoom here is an int, while getZoom, getMinZoom and getMaxZoom report floats.
     */
    void moveCamera(LocationData locationData, int zoom);

    LocationData getLocationOf(Object marker);

    void centerOnMyLocation();

    void clearMeasurePoints();

    double getBearing(Object marker);

    void undoMeasurePoint();

    float computeLength(ArrayList points);

    void showAllMarkers();

    float computeArea(ArrayList points);

    float getMaxZoom();

    void updateCamera();

    void setZoom(int zoom);
}
