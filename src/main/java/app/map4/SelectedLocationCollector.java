/*
 * Applies flow values to a MapViewModel, one collector per kind created by the view model's
 * coroutines. Kinds 0 and 1 turn a Boolean setting into the address-bar or date/time-bar
 * visibility through visibilityFor. Any other kind takes LocationState values, updates the
 * matching title, address, coordinates, label, marker colour or selection, and then sets the
 * loading visibility. Each emit returns A_2.a without suspending.
 */
package app.map4;

import app.geo.parse.LocationData;
import app.location.Address;
import app.location.ConvertedCoordinates;
import app.location.DateTime;
import app.location.Elevation;
import app.location.Error;
import app.location.Loading;
import app.location.Location;
import app.location.LocationCoordinates;
import app.location.LocationState;

import g7.A_2;

public final class SelectedLocationCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;
    public final MapViewModel viewModel;

    public SelectedLocationCollector(MapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation coroutineContinuation) {
        switch (kind) {
            case 0: {
                // Unboxing means a null value throws NullPointerException.
                boolean visible = (Boolean) value;
                viewModel.addressBarVisibility.k(Integer.valueOf(MapViewModel.visibilityFor(viewModel, visible)));
                return A_2.a;
            }
            case 1: {
                boolean visible = (Boolean) value;
                viewModel.dateTimeBarVisibility.k(Integer.valueOf(MapViewModel.visibilityFor(viewModel, visible)));
                return A_2.a;
            }
            default: {
                LocationState location = (LocationState) value;
                // The wheel starts at 8 for every state and becomes 0 only for Loading, so any
                // other state, including one that matches no branch, hides it again at the end.
                int wheelVisible = 8;
                System.out.println("MapViewModel: selectedLocationFlow.collect " + location);
                // The checks run in order and the first matching type wins, so a state that is an
                // instance of several of these classes takes only the earliest branch.
                if(location instanceof Loading) {
                    wheelVisible = 0;
                } else if (location instanceof Address) {
                    viewModel.locationAddress.i(((Address) location).addressValue);
                } else if (location instanceof ConvertedCoordinates) {
                    viewModel.locationTitle.i(((ConvertedCoordinates) location).labeledCoordinates);
                } else if (location instanceof LocationCoordinates) {
                    viewModel.locationTitle.i(((LocationCoordinates) location).convertedCoordinates.labeledCoordinates);
                    // The new point's address (none until its lookup answers), not the previous one's.
                    viewModel.locationAddress.i(viewModel.repository.currentLocation.address);
                    // Select the repository's current location
                    viewModel.selectedLocation.i(viewModel.repository.currentLocation);
                } else if (location instanceof DateTime) {
                    viewModel.locationCoordinates.i(((DateTime) location).dateAndTime);
                } else if (location instanceof Elevation) {
                    viewModel.locationLabel.i(((Elevation) location).elevation);
                } else if (location instanceof Error) {
                    viewModel.markerColor.i(Integer.valueOf(((Error) location).errorCode));
                } else if (location instanceof Location) {
                    // A full Location updates title, address, selection and date/time together;
                    // the label changes only when an altitude is known, and otherwise the previous
                    // label stays.
                    LocationData locationData = ((Location) location).locationData;
                    viewModel.locationTitle.i(locationData.labeledConvertedCoordinates);
                    viewModel.locationAddress.i(locationData.address);
                    viewModel.selectedLocation.i(locationData);
                    viewModel.locationCoordinates.i(locationData.dateAndTime);
                    // An altitude already known (kept, from a fix, or looked up before this state
                    // was collected) shows as an Elevation state would show it.
                    if (locationData.hasAltitude()) {
                        // The altitude is cast to float and converted with the units of the
                        // current measure-unit setting.
                        viewModel.locationLabel.i(geo.CoordinateFormat.unitsOf(app.provider.AppSettings.getMeasureUnitValue())
                                .convert((float) locationData.location.altitude));
                    }
                }
                viewModel.loadingVisibility.k(Integer.valueOf(wheelVisible));
                return A_2.a;
            }
        }
    }
}
