/*
 * Handles taps on the area-measuring toggle of the map controls. It logs the click, then switches
 * the shared SummaryViewModel mode between area measuring and off, unchecking the distance toggle
 * whenever area turns on. The fragment field must be set before a click arrives;
 * MapControlsBindingImpl assigns it when a fragment is bound. Each click ends by asking the
 * activity to rebuild its options menu.
 */
package app.map.ui;

import android.view.View;

import app.analytics.SsAnalytics;
import app.map4.CoreMapFragment;
import app.mapui.SummaryViewModel;
import u7.k;

public final class AreaToggleListener implements View.OnClickListener {
    /**
     * Assigned by MapControlsBindingImpl; if it is still null, onClick fails at its first line.
     */
    public CoreMapFragment fragment;

    @Override
    public void onClick(View view) {
        CoreMapFragment coreMapFragment = this.fragment;
        coreMapFragment.getClass();
        k.e(view, "view");
        SsAnalytics analytics = SsAnalytics.INSTANCE;
        SsAnalytics.logUserClick("map_area");
        MapControlsBinding controlsBinding = coreMapFragment.layoutCustomControlsBinding;
        if (controlsBinding == null) {
            k.j("layoutCustomControlsBinding");
            throw null;
        }
        // A ToggleButton flips its state before calling its click listener, so isChecked here is
        // the new state.
        if (controlsBinding.areaToggle.isChecked()) {
            MapControlsBinding checkedBinding = coreMapFragment.layoutCustomControlsBinding;
            if (checkedBinding == null) {
                k.j("layoutCustomControlsBinding");
                throw null;
            }
            checkedBinding.distanceToggle.setChecked(false);
            SummaryViewModel summaryViewModel = SummaryViewModel.INSTANCE;
            // Mode 2 is the value MapControlsBindingImpl reads back to check areaToggle; 1 means
            // distance and 0 means none.
            SummaryViewModel.save(2);
            SummaryViewModel.measurement.saveAreaStartPoint();
            coreMapFragment.closeSearchView();
        } else {
            // Turning the toggle off resets the mode to 0 and the stored distance to 0.0 before
            // saving the measurement.
            SummaryViewModel.save(0);
            SummaryViewModel.saveCurrentDistance(0.0F);
            SummaryViewModel.measurement.save();
            coreMapFragment.getCoreActivity();
        }
        coreMapFragment.getCoreActivity().invalidateOptionsMenu();
    }
}
