/*
 * Forwards each observed value, cast to LocationData, to the shared
 * SummaryViewModel.selectedLocation; a value of another type throws ClassCastException.
 */
package app.map4;

import androidx.lifecycle.L_2;

import app.geo.parse.LocationData;
import app.mapui.SummaryViewModel;

public final class LocationObserver implements L_2 {
    public LocationObserver() {

    }
    @Override
    public final void b(Object value) {
        LocationData locationData = (LocationData) value;
        SummaryViewModel.selectedLocation.setValue(locationData);
    }
}
