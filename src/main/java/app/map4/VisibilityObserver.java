/*
 * Recomputes one of MapViewModel's bar visibilities when invoked, ignoring the value it receives:
 * kind 0 main bar, 1 secondary bar, 2 address bar, and any other kind the date/time bar. Each
 * writes 0 or 8.
 */
package app.map4;

import androidx.lifecycle.F_2;

import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

import g7.A_2;

import Q8.O;

public final class VisibilityObserver implements t7.k {
    public final int kind;
    public final MapViewModel viewModel;

    public VisibilityObserver(MapViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object aBoolean) {
        switch (kind) {
            case 0:
                // The main bar is the inverse of the secondary bar: it is shown (0) only while the
                // summary is hidden.
                viewModel.mainBarVisibility.k(!SummaryViewModel.isSummaryVisible() ? 0 : 8);
                return A_2.a;
            case 1:
                // Show if summary visible
                viewModel.secondaryBarVisibility.k(SummaryViewModel.isSummaryVisible() ? 0 : 8);
                return A_2.a;
            case 2: {
                F_2 addressBarVisibility = viewModel.addressBarVisibility;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = AppSettings.showAddressBarStateFlow;
                if (stateFlow == null) {
                    u7.k.j("showAddressBarStateFlow");
                    throw null;
                }
                // The address bar shows only when the setting is true and the summary is hidden; a
                // null setting value throws NullPointerException when unboxed.
                addressBarVisibility.k(MapViewModel.visibilityFor(viewModel, (Boolean) stateFlow.getValue()));
                return A_2.a;
            }
            default: {
                F_2 dateTimeBarVisibility = viewModel.dateTimeBarVisibility;
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = AppSettings.showDateAndTimeBarStateFlow;
                if (stateFlow == null) {
                    u7.k.j("showDateAndTimeBarStateFlow");
                    throw null;
                }
                dateTimeBarVisibility.k(MapViewModel.visibilityFor(viewModel, (Boolean) stateFlow.getValue()));
                return A_2.a;
            }
        }
    }
}
