/*
 * Reacts to values from one of several flows owned by CoreViewModel, picked by classId. Cases 0 to
 * 2 launch a coroutine only when true arrives. Case 3 launches the display coroutine for any
 * emitted number. The default case logs each LocationState and posts TRUE on the event LiveData
 * that matches it. emit never suspends: launched work runs on its own, and emit returns Unit
 * straight away.
 */
package app.mapui;

import coroutines.CoroutineUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.playstore.util.PlayStoreHelpers;

import kotlin.jvm.internal.Intrinsics;

import app.location.GpsDisabled;
import app.location.Loading;
import app.location.LocationDisabled;
import app.location.LocationState;
import app.location.PermissionDenied;

import kotlin.Unit;

public final class BarStateHandler implements FlowCollector {
    public final int classId;
    public final CoreViewModel viewModel;

    public BarStateHandler(CoreViewModel coreViewModel, int i) {
        this.classId = i;
        this.viewModel = coreViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.classId;
        CoreViewModel coreViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // Every true value launches a new coroutine; a false value launches nothing.
                    CoroutineUtils.launch(3, PlayStoreHelpers.createMainScope(), null, new LocationStateCoroutine(coreViewModel, null));
                }
                return unit;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    CoroutineUtils.launch(3, PlayStoreHelpers.createMainScope(), null, new LocationRefreshCoroutine(coreViewModel, null));
                }
                return unit;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    CoroutineUtils.launch(3, PlayStoreHelpers.createMainScope(), null, new LocationClearCoroutine(coreViewModel, null));
                }
                return unit;
            case 3:
                ((Number) obj).intValue();
                // Any emitted number leads to a display refresh, which ends in
                // SummaryViewModel.updateDisplay.
                CoroutineUtils.launch(3, PlayStoreHelpers.createMainScope(), null, new LocationDisplayCoroutine(coreViewModel, null));
                return unit;
            default:
                LocationState locationState = (LocationState) obj;
                String message = "CoreViewModel: collect selectedLocationFlow " + locationState;
                // Each collected state is printed to standard output.
                System.out.println((Object) message);
                // States are matched against singleton instances with areEqual; a state that
                // matches none posts nothing.
                boolean hasLocation = Intrinsics.areEqual(locationState, PermissionDenied.INSTANCE);
                if (hasLocation) {
                    // postValue, unlike setValue, may be called from a background thread, so this
                    // collector is not tied to the main thread.
                    coreViewModel.hasLocationEvent.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(locationState, Loading.INSTANCE)) {
                    coreViewModel.loadingEvent.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(locationState, LocationDisabled.INSTANCE)) {
                    coreViewModel.canSearchEvent.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(locationState, GpsDisabled.INSTANCE)) {
                    coreViewModel.showDialogEvent.postValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
