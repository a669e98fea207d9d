/*
 * Opens the settings screen when the coordinates-type control on the map is tapped, after logging
 * the click.
 */
package app.map.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import analytics.UsageAnalytics;
import app.map4.CoreMapFragment;
import sands.mapCoordinates.android.R;
import u7.k;

public final class CoordinatesTypeListener implements View.OnClickListener {

    public CoreMapFragment fragment;

    @Override
    public void onClick(View view) {
        CoreMapFragment coreMapFragment = this.fragment;
        coreMapFragment.getClass();
        k.e(view, "view");
        UsageAnalytics analytics = UsageAnalytics.INSTANCE;
        UsageAnalytics.logUserClick("map_select_coordinates_type");
        try {
            NavHostFragment.findNavController(coreMapFragment).navigate(R.id.settingsFragment, null, null);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
