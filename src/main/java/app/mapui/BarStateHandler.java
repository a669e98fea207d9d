/*
 * Reacts to values from one of several flows owned by CoreViewModel, picked by classId. Cases 0 to
 * 2 launch a coroutine only when true arrives. Case 3 launches the display coroutine for any
 * emitted number. The default case logs each LocationState and posts TRUE on the event LiveData
 * that matches it. emit never suspends: launched work runs on its own, and emit returns Unit
 * straight away.
 */
package app.mapui;

import async.CoroutineUtils;

import continuation.Continuation;

import flow.FlowCollector;

import app.playstore.util.PlayStoreHelpers;

import internal.Intrinsics;

import location.CanSearch;
import location.HasLocation;
import location.Loading;
import location.LocationState;
import location.ShowDialog;

import runtime.Unit;

public final class BarStateHandler implements FlowCollector {
    public final int classId;
    public final CoreViewModel viewModel;

    public BarStateHandler(CoreViewModel coreViewModel, int i) {
        this.classId = i;
        this.viewModel = coreViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.classId;
        CoreViewModel coreViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // Every true value launches a new coroutine; a false value launches nothing.
                    CoroutineUtils.launchCoroutine(3, PlayStoreHelpers.createDefaultScope(), null, new LocationStateCoroutine(coreViewModel, null));
                }
                return unit;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    CoroutineUtils.launchCoroutine(3, PlayStoreHelpers.createDefaultScope(), null, new LocationRefreshCoroutine(coreViewModel, null));
                }
                return unit;
            case 2:
                if (((Boolean) obj).booleanValue()) {
                    CoroutineUtils.launchCoroutine(3, PlayStoreHelpers.createDefaultScope(), null, new LocationClearCoroutine(coreViewModel, null));
                }
                return unit;
            case 3:
                ((Number) obj).intValue();
                // Any emitted number leads to a display refresh, which ends in
                // SummaryViewModel.updateDisplay.
                CoroutineUtils.launchCoroutine(3, PlayStoreHelpers.createDefaultScope(), null, new LocationDisplayCoroutine(coreViewModel, null));
                return unit;
            default:
                LocationState locationState = (LocationState) obj;
                String message = "CoreViewModel: collect selectedLocationFlow " + locationState;
                // Each collected state is printed to standard output.
                System.out.println((Object) message);
                // States are matched against singleton instances with areEqual; a state that
                // matches none posts nothing.
                boolean hasLocation = Intrinsics.areEqual(locationState, HasLocation.INSTANCE);
                if (hasLocation) {
                    // postValue, unlike setValue, may be called from a background thread, so this
                    // collector is not tied to the main thread.
                    coreViewModel.hasLocationEvent.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(locationState, Loading.INSTANCE)) {
                    coreViewModel.loadingEvent.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(locationState, CanSearch.INSTANCE)) {
                    coreViewModel.canSearchEvent.postValue(Boolean.TRUE);
                } else if (Intrinsics.areEqual(locationState, ShowDialog.INSTANCE)) {
                    coreViewModel.showDialogEvent.postValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
