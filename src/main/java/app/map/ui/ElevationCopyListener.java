/*
 * Copies the elevation text shown in the map controls to the clipboard when the elevation label or
 * value is tapped. MapControlsBindingImpl sets this listener on both views and assigns its
 * fragment. The copy is paired with the elevation_copy_description string resource.
 */
package app.map.ui;

import android.view.View;

import app.analytics.SsAnalytics;
import appcontext.AppContextProvider;
import com.valnevio.playStore.FreePlayStoreApplication;
import app.map4.CoreMapFragment;
import sands.mapCoordinates.android.R;
import u7.k;
import app.playstore.util.PlayStoreHelpers;

public final class ElevationCopyListener implements View.OnClickListener {
    public CoreMapFragment fragment;

    @Override
    public void onClick(View view) {
        CoreMapFragment coreMapFragment = this.fragment;
        coreMapFragment.getClass();
        k.e(view, "view");
        SsAnalytics analytics = SsAnalytics.INSTANCE;
        SsAnalytics.logUserClick("map_elevation_copy");
        MapControlsBinding controlsBinding = coreMapFragment.layoutCustomControlsBinding;
        if (controlsBinding == null) {
            k.j("layoutCustomControlsBinding");
            throw null;
        }
        // The text is copied exactly as displayed, not as a raw number; an empty view gives an
        // empty string.
        String elevationValue = controlsBinding.elevationValue.getText().toString();
        k.e(elevationValue, "elevationValue");
        FreePlayStoreApplication freePlayStoreApplication = FreePlayStoreApplication.instance;
        // The description string is read through AppContextProvider, not through the fragment.
        String string_elevation_copy_description = AppContextProvider.getAppContext().getString(R.string.elevation_copy_description);
        k.d(string_elevation_copy_description, "getString(...)");
        PlayStoreHelpers.copyToClipboard(string_elevation_copy_description, elevationValue);
    }

}
