/*
 * Maps layout resource ids to data-binding objects. layoutIds turns each known layout id into a
 * case number from 1 to 8. b uses that number to pick a binding class, verifies that the view's
 * tag names the expected layout, builds the binding from the view or from the array returned by
 * h.F, sets its dirty flags and returns it. c only validates tags and returns null, and a chains
 * to the androidx base adapters mapper. Unknown layout ids give null rather than an error.
 */
package sands.mapCoordinates.lib;

import app.map.ui.ContainerBinding;
import app.map.ui.DrawerLayoutBindingImpl;
import app.map.ui.LogsFragmentBindingImpl;
import app.map.ui.MapControlsBindingImpl;
import app.map.ui.AddressRowBinding;
import app.map.ui.CompassBinding;
import app.map.ui.ToggleRowBinding;
import app.map.ui.TextTripleExtendedBinding;
import app.map.ui.WaypointCompassBinding;

import N1.b_2;
import N1.h;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import sands.mapCoordinates.android.tools.CompassView;
import sands.mapCoordinates.android.tools.WaypointCompassView;

public class DataBinderMapperImpl extends b_2 {

    /**
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
     * For example, 2131492946 maps to 4, the layout_map_header case.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);


    static {
        layoutIds.put(2131492894, 1);
        layoutIds.put(2131492934, 2);
        layoutIds.put(2131492945, 3);
        layoutIds.put(2131492946, 4);
        layoutIds.put(2131492948, 5);
        layoutIds.put(2131492952, 6);
        layoutIds.put(2131492953, 7);
        layoutIds.put(2131493056, 8);
    }

    @Override
    public final List a() {
        // Only the androidx base adapters mapper is chained, so the list always holds exactly one
        // entry.
        ArrayList<b_2> mappers = new ArrayList(1);
        androidx.databinding.library.baseAdapters.DataBinderMapperImpl impl = new androidx.databinding.library.baseAdapters.DataBinderMapperImpl();
        mappers.add(impl);
        return mappers;
    }

    @Override
    public final h b(View view, int layoutId) {
        // An unregistered id gives 0, fails the > 0 check and returns null without touching the
        // view.
        int localizedLayoutId=layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // A registered layout must carry a tag. A null tag throws RuntimeException, and a tag
            // naming another layout throws an IllegalArgumentException that quotes it.
            Object tag = view.getTag();
            if (tag != null) {
                int numBindings;
                Object[] bindings;
                switch (localizedLayoutId) {
                    case 1:
                        // The bindings positions are fixed per layout; if a view at one of them
                        // has another type, the cast below throws ClassCastException.
                        if ("layout/activity_main_0".equals(tag)) {
                            numBindings = 6;
                            bindings = h.F(view, numBindings, null, DrawerLayoutBindingImpl.sViewsWithIds);
                            DrawerLayoutBindingImpl binding = new DrawerLayoutBindingImpl(view, (DrawerLayout) bindings[2], (TextView) bindings[1], (NavigationView) bindings[5], (Toolbar) bindings[3]);
                            // -1L sets every dirty bit; this case then calls M(), while cases 5 to
                            // 8 overwrite the flags under a lock and call I().
                            binding.dirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.K(view);
                            binding.M();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        }
                    case 2:
                        if ("layout/fragment_logs_0".equals(tag)) {
                            // The fragment_logs and layout_map_header cases build their binding
                            // from the view alone, with no array prepared here.
                            return new LogsFragmentBindingImpl(view);
                        } else {
                            throw new IllegalArgumentException("The tag for fragment_logs is invalid. Received: " + tag);
                        }
                    case 3:
                        if ("layout/layout_custom_controls_0".equals(tag)) {
                            numBindings = 9;
                            // Only this case passes an includes table, and bindings[7] is cast to
                            // CompassBinding, the included layout's binding.
                            bindings = h.F(view, numBindings, MapControlsBindingImpl.BINDING_INCLUDES, MapControlsBindingImpl.viewIdMap);
                            MapControlsBindingImpl binding = new MapControlsBindingImpl(view, (TextView) bindings[1], (TextView) bindings[2], (ToggleButton) bindings[4], (CompassView) bindings[6], (ToggleButton) bindings[3], (ConstraintLayout) bindings[0], (ToggleButton) bindings[5], (CompassBinding) bindings[7]);
                            binding.dirtyFlags = -1L;
                            // Every bound child view has its tag cleared, not only the root.
                            binding.firstTextView.setTag(null);
                            binding.secondTextView.setTag(null);
                            binding.firstToggleButton.setTag(null);
                            binding.compassView.setTag(null);
                            binding.secondToggleButton.setTag(null);
                            binding.controlsLayout.setTag(null);
                            binding.thirdToggleButton.setTag(null);
                            // The included binding is linked back to this parent through k_2; the
                            // null check covers an included binding that is absent.
                            h includedBinding = binding.compassBinding;
                            if (includedBinding != null) {
                                includedBinding.k_2 = binding;
                            }
                            // The binding is stored on the view under tag key 2131296461 instead
                            // of through K(view), as in case 5 as well.
                            view.setTag(2131296461, binding);
                            binding.M();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for layout_custom_controls is invalid. Received: " + tag);
                        }
                    case 4:
                        if ("layout/layout_map_header_0".equals(tag)) {
                            return new AddressRowBinding(view);
                        } else {
                            throw new IllegalArgumentException("The tag for layout_map_header is invalid. Received: " + tag);
                        }
                    case 5:
                        if ("layout/layout_nav_drawer_footer_0".equals(tag)) {
                            numBindings = 1;
                            // There is one view and no id map, so bindings[0] is the FrameLayout
                            // passed to the constructor.
                            bindings = h.F(view, numBindings, null, (SparseIntArray) null);
                            ContainerBinding binding = new ContainerBinding(view, (FrameLayout) bindings[0]);
                            binding.mDirtyFlags = -1L;
                            binding.frameLayout.setTag(null);
                            view.setTag(2131296461, binding);
                            // The flags go from -1L to 1L under the binding's own lock before I();
                            // the waypoint case uses 8L instead.
                            synchronized (binding) {
                                binding.mDirtyFlags = 1L;
                            }
                            binding.I();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for layout_nav_drawer_footer is invalid. Received: " + tag);
                        }
                    case 6:
                        if ("layout/list_row_history_0".equals(tag)) {
                            numBindings = 8;
                            bindings = h.F(view, numBindings, null, ToggleRowBinding.sViewsWithIds);
                            // Constructor order differs from array order: bindings[7] comes first,
                            // then 4, 2, 3, 1, 6 and 5.
                            ToggleRowBinding binding = new ToggleRowBinding(view, (ToggleButton) bindings[7], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5]);
                            binding.mDirtyFlags = -1L;
                            binding.boundTextView.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.K(view);
                            synchronized (binding) {
                                binding.mDirtyFlags = 1L;
                            }
                            binding.I();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for list_row_history is invalid. Received: " + tag);
                        }
                    case 7:
                        if ("layout/list_row_path_0".equals(tag)) {
                            numBindings = 5;
                            bindings = h.F(view, numBindings, null, TextTripleExtendedBinding.sViewsWithIds);
                            // Positions 2, 1 and 4 of the five-entry array are passed.
                            TextTripleExtendedBinding binding = new TextTripleExtendedBinding(view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.K(view);
                            synchronized (binding) {
                                binding.mDirtyFlags = 1L;
                            }
                            binding.I();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for list_row_path is invalid. Received: " + tag);
                        }
                    case 8:
                        if ("layout/waypoint_0".equals(tag)) {
                            numBindings = 6;
                            bindings = h.F(view, numBindings, null, WaypointCompassBinding.sViewsWithIds);
                            // bindings[1] is cast to WaypointCompassView; positions 3 and 5 are
                            // the TextViews.
                            WaypointCompassBinding binding = new WaypointCompassBinding(view, (TextView) bindings[3], (TextView) bindings[5], (WaypointCompassView) bindings[1]);
                            binding.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            binding.K(view);
                            synchronized (binding) {
                                // For this binding the starting dirty mask is 8L rather than the
                                // 1L used in cases 5 to 7.
                                binding.mDirtyFlags = 8L;
                            }
                            binding.I();
                            return binding;
                        } else {
                            throw new IllegalArgumentException("The tag for waypoint is invalid. Received: " + tag);
                        }
                    // The > 0 guard means 0 never reaches here, and any unlisted number also
                    // returns null.
                    case 0:
                    default:
                        return null;
                }
            } else {
                throw new RuntimeException("view must have a tag");
            }
        } else {
            return null;
        }
    }

    @Override
    public final h c(View[] views, int layoutId) {
        // Only the first view is checked, and only for a registered layout. An empty array, an
        // unknown id or a tagged first view all fall through to null, so this never returns a
        // binding.
        if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
