/*
 * Implements MapActions for the case where no map is attached. Every callback has an empty body,
 * getZoom reports 0 and getOverlay reports null. Only dismiss does anything, by passing this
 * object to FragmentHelper.dismissFragment.
 */
package app.mapui;

import helpers.FragmentHelper;

import java.util.ArrayList;

import app.geo.parse.LocationData;

import app.map4.PathLimitFragment;

public final class NoOpMapActions implements MapActions {
    @Override
    public final PathLimitFragment getOverlay() {
        return null;
    }

    @Override
    public final void setOverlay(PathLimitFragment pathLimitFragment) {
    }

    @Override
    public final void clearOverlay() {
    }

    @Override
    public final void onClear() {
    }

    @Override
    public final void setCurrentLocation(LocationData currentLocation) {
    }

    @Override
    public final void onListChanged(ArrayList list) {
    }

    @Override
    public final void onLocationSelected(LocationData locationData) {
    }

    @Override
    public final void setMode(int mode) {
    }

    @Override
    public final float getZoom() {
        // Reports zoom 0, since there is no map to ask.
        return 0.0f;
    }

    @Override
    public final void onMapReady() {
    }

    @Override
    public final void onMapStart() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onMapStop() {
    }

    @Override
    public final void dismiss() {
        FragmentHelper.dismissFragment(this);
    }

    @Override
    public final void restoreMeasurePoints(ArrayList measurePointArrayBackup) {
    }
}
