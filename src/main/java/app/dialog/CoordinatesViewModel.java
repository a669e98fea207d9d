package app.dialog;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.d0_2;

import app.location.LocationRepository;

public final class CoordinatesViewModel extends d0_2 {

    public final LocationRepository locationRepository;
    public final MutableStateFlow coordinates;
    public final MutableStateFlow displayedCoordinates;
    // The name the coordinates-type dialog reads the same flow by.
    public final MutableStateFlow dialogState;

    public CoordinatesViewModel(LocationRepository locationRepository) {
        this.locationRepository = locationRepository;

        // The flow starts in LoadingState. Both fields expose the same flow, so readers of either
        // one see the same value.
        MutableStateFlow _coordinates = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
        this.coordinates = _coordinates;

        this.displayedCoordinates = _coordinates;
        this.dialogState = _coordinates;
    }

    /** Fills the flow with the current location in every format the user may see. */
    public final void loadTypes() {
        N8.H_2.y(3, androidx.lifecycle.X_2.j(this), null,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> new LocationFormatsLoader(this).run((kotlin.coroutines.Continuation) continuation));
    }

    /** A picked row: its coordinates go to the clipboard, labelled with the format. */
    public final void reclaimItem(HistoryItem item) {
        app.playstore.util.PlayStoreHelpers.copyToClipboard(item.key, item.value);
    }
}
