/*
 * Extends MapActions with the map operations the app's map screens may support. Every member
 * declared here has a default body, so a map class needs to override only what it implements,
 * besides the abstract MapActions members. Some defaults forward to other members: distanceBetween
 * to measureBetween, isMapLoaded to isMapReady, getHeading to getBearing and clearMeasure to
 * clearMeasurePoints. The MapActions measuring calls saveStartPoint and saveAreaStartPoint go to
 * startMeasure, and reset goes to clearMeasurePoints. Overriding the target of such a chain
 * changes every name that forwards to it.
 */
package app.mapui;

import java.util.ArrayList;

import app.geo.parse.Coordinates;
import app.geo.parse.LatLng2;
import app.geo.parse.LocationData;
import model.MapSettings;

import app.map4.ListViewModel;

/**
 * Markers and positions are opaque Objects; pass back only values this controller returned from
 * addMarker or createLatLng. Each map implements the members it supports; the others do nothing
 * and report nothing (no marker, zero) by default.
 */
public interface MapController extends MapActions {
    default float getAccuracy() {
        return 0;
    }

    default Object addMarker(LocationData locationData) {
        return null;
    }

    default void stopTracking() {
    }

    default void removeMarker(Object marker) {
    }

    default void showInfoWindow(Object marker) {
    }

    default void startTracking() {
    }

    default float getAltitude() {
        return 0;
    }

    default void hideInfoWindow(Object marker) {
    }

    default ListViewModel getPolyline() {
        return null;
    }

    default void clearMarkers() {
    }

    default void selectMarker(Object marker) {
    }

    default void clearPath() {
    }

    default void applySettings(MapSettings settings) {
    }

    /**
     * A map that overrides only measureBetween also answers distanceBetween; overriding
     * distanceBetween alone leaves measureBetween at 0.
     */
    default float distanceBetween(Object first, Object second) {
        return measureBetween(first, second);
    }

    default void zoomIn() {
    }

    default double getMarkerAltitude(Object marker) {
        return 0;
    }

    default Coordinates getCoordinates(Object marker) {
        return null;
    }

    default float getMinZoom() {
        return 0;
    }

    default void setMarkerTitle(Object marker, String title) {
    }

    default void zoomOut() {
    }

    default void setMarkerAltitude(Object marker, double altitude) {
    }

    default void showMyLocation() {
    }

    default void moveCameraTo(Object position) {
    }

    default void hideMyLocation() {
    }

    /**
     * isMapReady returns false by default, so isMapLoaded reports false unless a map overrides one
     * of the two.
     */
    default boolean isMapLoaded() {
        return isMapReady();
    }

    default void refreshMap() {
    }

    default Object createLatLng(double latitude, double longitude) {
        return null;
    }

    default String getSnippet(Object marker, String defaultValue) {
        return defaultValue;
    }

    default void setMarkerBearing(Object marker, double bearing) {
    }

    default void setMarkerAlpha(Object marker, float alpha) {
    }

    default void setPath(ArrayList points) {
    }

    default void addMeasurePoint(Object position) {
    }

    default void resetBearing() {
    }

    default void showMessage(String message) {
    }

    default void moveCamera(LocationData locationData, int zoom) {
    }

    default LocationData getLocationOf(Object marker) {
        return null;
    }

    default void centerOnMyLocation() {
    }

    /**
     * This redeclares the MapActions default, and it is the version reached by clearMeasure and
     * reset.
     */
    default void clearMeasurePoints() {
    }

    default double getBearing(Object marker) {
        return 0;
    }

    default void undoMeasurePoint() {
    }

    default float computeLength(ArrayList points) {
        return 0;
    }

    default void showAllMarkers() {
    }

    default float computeArea(ArrayList points) {
        return 0;
    }

    default float getMaxZoom() {
        return 0;
    }

    default void updateCamera() {
    }

    default void setZoom(int zoom) {
    }

    // Members of the Google map, named as that fragment names them.
    default void animateToCenter() {
    }

    default void clearAll() {
    }

    default void clearMeasure() {
        clearMeasurePoints();
    }

    default Object findMarker(LocationData locationData) {
        return null;
    }

    default void finishLoading() {
    }

    default void fitBounds() {
    }

    default void focusMarker(Object marker) {
    }

    default float getDistance() {
        return 0;
    }

    /**
     * A map that overrides getBearing answers getHeading with the same value.
     */
    default double getHeading(Object marker) {
        return getBearing(marker);
    }

    default LatLng2 getMarkerInfo(Object marker) {
        return null;
    }

    default void hideMarkers() {
    }

    default boolean isMapReady() {
        return false;
    }

    default float measureBetween(Object first, Object second) {
        return 0;
    }

    default void remember() {
    }

    default void removePolyline(Object marker) {
    }

    default void resetCurrentLocation() {
    }

    default void setCurrentLocationMarker(Coordinates location) {
    }

    default void setupMapListeners() {
    }

    default void startMeasure() {
    }

    // Measuring, as the summary's measurement and session call it.
    @Override
    default void saveStartPoint() {
        // Distance and area measuring both go to the same startMeasure, so a map that has to tell
        // them apart must override these two instead.
        startMeasure();
    }

    @Override
    default void saveAreaStartPoint() {
        startMeasure();
    }

    @Override
    default void reset() {
        // reset clears the measure points; save keeps the empty body it has in MapActions.
        clearMeasurePoints();
    }
}
