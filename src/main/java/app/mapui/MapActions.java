package app.mapui;

import java.util.ArrayList;

import app.geo.parse.LocationData;

import app.map4.PathLimitFragment;

/**
 * Callbacks from the map screen to whatever hosts it; NoOpMapActions supplies empty versions. The
 * overlay is also the Kotlin maps' baseMapFragment property (OverlayHost); a map overrides one of
 * the two. The members with bodies are the ones only some maps act on.
 */
public interface MapActions extends OverlayHost {
    default void clearOverlay() {
    }

    void dismiss();

    @Override
    default PathLimitFragment getOverlay() {
        return getBaseMapFragment();
    }

    float getZoom();

    void onClear();

    void onListChanged(ArrayList list);

    void onLocationSelected(LocationData locationData);

    default void onMapReady() {
    }

    default void onMapStart() {
    }

    default void onMapStop() {
    }

    void restoreMeasurePoints(ArrayList measurePointArrayBackup);

    void setCurrentLocation(LocationData currentLocation);

    void setMode(int mode);

    @Override
    default void setOverlay(PathLimitFragment pathLimitFragment) {
        setBaseMapFragment(pathLimitFragment);
    }

    /**
     * The host starts or refreshes the map after its data changed. A map fragment answers with its
     * own Fragment.onStart, which implements this.
     */
    void onStart();

    default void onMapRefresh() {
    }

    default void pauseMap() {
    }

    default void clearMeasurePoints() {
    }

    default void onFavoriteAdded() {
    }

    default void onFavoriteRemoved() {
    }

    /** A map type picked in the toolbar spinner; maps take it as their mode. */
    default void setMapType(int type) {
        setMode(type);
    }

    // Measuring: distance (1) or area (2) starts at the current point, save ends it, reset clears
    // it, and copyPoints adds the measured points to the given list.
    default void saveStartPoint() {
    }

    default void saveAreaStartPoint() {
    }

    default void save() {
    }

    default void reset() {
    }

    default void copyPoints(ArrayList points) {
    }
}
