package sands.mapCoordinates.android.records.locations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.location.ui.FavoritesFragment;
import app.location.ui.HistoryFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import sands.mapCoordinates.android.R;

/**
 * The locations screen: the history and favourites lists as two tabs of a pager. The lists check
 * that this is their parent (app.location.ui.BaseLocationFragment).
 */
public class LocationsViewPagerFragment extends Fragment {
    /**
     * requireActivity under its shrunk name: the owner of the activity-wide view models
     * (app.map4.DispatchFunction kind 7, the owner producer of constraint.DispatchLambda kind 26).
     */
    public final FragmentActivity m1() {
        return requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TabLayout tabs = new TabLayout(requireContext());
        ViewPager2 pager = new ViewPager2(requireContext());
        // A stable id, so that the pager's state brings back its pages when the view is made again.
        pager.setId(R.id.locationsPager);
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return position == 0 ? new HistoryFragment() : new FavoritesFragment();
            }

            @Override
            public int getItemCount() {
                return 2;
            }
        });
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        new TabLayoutMediator(tabs, pager, (tab, position) ->
                tab.setText(position == 0 ? R.string.history : R.string.favorites)).attach();
        return root;
    }
}
