package sands.mapCoordinates.android.records.locations;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * The parent of the history and favourites tabs (app.location.ui.BaseLocationFragment checks that its
 * parent is one). Its tabs are not written here.
 */
public class LocationsViewPagerFragment extends Fragment {
    /**
     * requireActivity under its shrunk name: the owner of the activity-wide view models
     * (app.map4.DispatchFunction kind 7, the owner producer of constraint.DispatchLambda kind 26).
     */
    public final FragmentActivity m1() {
        return requireActivity();
    }
}
