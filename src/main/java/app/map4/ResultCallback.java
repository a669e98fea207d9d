/*
 * Callbacks that feed a CoreMapFragment's waypoint readouts using the CoordinateFormat given at
 * construction. Kind 0 shows the speed of a LocationData value, and kind 1 does the same for
 * Location states. Any other kind ignores its argument and shows the distance from the compass
 * view's live location.
 */
package app.map4;

import app.map.ui.CompassBinding;
import app.geo.parse.LocationData;
import geo.CoordinateFormat;
import app.location.Location;
import app.location.LocationState;

import g7.A_2;

public final class ResultCallback implements t7.k {
    public final int kind;
    public final CoreMapFragment fragment;
    public final CoordinateFormat locationSource;

    /**
     * Every kind passes locationSource on to the fragment unchanged.
     */
    public ResultCallback(CoreMapFragment fragment, CoordinateFormat locationSource, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.locationSource = locationSource;
    }
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                LocationData locationData = (LocationData) value;
                u7.k.b(locationData);
                fragment.showWaypointSpeed(locationData, locationSource);
                return A_2.a;
            }
            case 1: {
                LocationState state = (LocationState) value;
                // Only Location states carry a LocationData, so any other state is ignored
                // without an error.
                if (state instanceof Location) {
                    LocationData locationData = ((Location) state).locationData;
                    fragment.showWaypointSpeed(locationData, locationSource);
                }
                return A_2.a;
            }
            default: {
                CompassBinding binding = fragment.waypointLayoutBinding;
                // A missing binding goes to u7.k.j, and if that returns, `throw null` raises
                // NullPointerException.
                if (binding == null) {
                    u7.k.j("waypointLayoutBinding");
                    throw null;
                }
                fragment.showWaypointDistance(binding.compassView.getLiveLocation(), locationSource);
                return A_2.a;
            }
        }
    }
}
