package app.dialog;

import flows.StateFlow;
import flows.StateFlows;

import androidx.lifecycle.d0_2;

import app.location.LocationRepository;

public final class CoordinatesViewModel extends d0_2 {

    public final LocationRepository locationRepository;
    public final StateFlow coordinates;
    public final StateFlow displayedCoordinates;

    public CoordinatesViewModel(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;

        // The flow starts in LoadingState. Both fields expose the same flow, so readers of either
        // one see the same value.
        StateFlow _coordinates = StateFlows.of(LoadingState.INSTANCE);
        this.coordinates = _coordinates;

        this.displayedCoordinates = _coordinates;
    }
}
