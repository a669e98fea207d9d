/*
 * Handles taps on the distance-measuring toggle, mirroring the area toggle. Turning it on unchecks
 * the area toggle, sets the shared SummaryViewModel mode to distance and saves a start point.
 * Turning it off clears the mode and the distance. The fragment field must be set by
 * MapControlsBindingImpl before use, and every click ends by rebuilding the activity's options
 * menu.
 */
package app.map.ui;

import android.view.View;

import app.analytics.SsAnalytics;
import app.map4.CoreMapFragment;
import app.mapui.SummaryViewModel;
import u7.k;

public final class DistanceToggleListener implements View.OnClickListener {
    public CoreMapFragment fragment;

    @Override
    public void onClick(View view) {
        CoreMapFragment coreMapFragment = this.fragment;
        coreMapFragment.getClass();
        k.e(view, "view");
        SsAnalytics analytics = SsAnalytics.INSTANCE;
        SsAnalytics.logUserClick("map_distance");
        MapControlsBinding controlsBinding = coreMapFragment.layoutCustomControlsBinding;
        if (controlsBinding == null) {
            k.j("layoutCustomControlsBinding");
            throw null;
        }
        // The toggle has already flipped when this runs, so checked means the user just turned
        // distance measuring on.
        if (controlsBinding.distanceToggle.isChecked()) {
            MapControlsBinding checkedBinding = coreMapFragment.layoutCustomControlsBinding;
            if (checkedBinding == null) {
                k.j("layoutCustomControlsBinding");
                throw null;
            }
            checkedBinding.areaToggle.setChecked(false);
            SummaryViewModel summaryViewModel = SummaryViewModel.INSTANCE;
            // Mode 1 is what MapControlsBindingImpl compares against to check distanceToggle on a
            // full refresh.
            SummaryViewModel.save(1);
            SummaryViewModel.measurement.saveStartPoint();
            coreMapFragment.closeSearchView();
        } else {
            // Off state: mode 0 and distance 0.0 are stored before measurement.save runs.
            SummaryViewModel.save(0);
            SummaryViewModel.saveCurrentDistance(0.0F);
            SummaryViewModel.measurement.save();
            coreMapFragment.getCoreActivity();
        }
        coreMapFragment.getCoreActivity().invalidateOptionsMenu();
    }

}
