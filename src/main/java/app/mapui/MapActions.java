package app.mapui;

import java.util.ArrayList;

import app.geo.parse.LocationData;

import app.map4.PathLimitFragment;

/**
 * Callbacks from the map screen to whatever hosts it; NoOpMapActions supplies empty versions.
 */
public interface MapActions {
    void clearOverlay();

    void dismiss();

    PathLimitFragment getOverlay();

    float getZoom();

    void onClear();

    void onListChanged(ArrayList list);

    void onLocationSelected(LocationData locationData);

    void onMapReady();

    void onMapStart();

    void onMapStop();

    void restoreMeasurePoints(ArrayList measurePointArrayBackup);

    void setCurrentLocation(LocationData currentLocation);

    void setMode(int mode);

    void setOverlay(PathLimitFragment pathLimitFragment);
}
