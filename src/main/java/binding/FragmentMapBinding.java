/*
 * Wraps an inflated fragment_map root. bind looks up the two included layouts by id and binds each
 * one, and the resulting object holds the root and both child bindings for the fragment to read.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.map.ui.AddressRowBinding;
import app.map.ui.MapControlsBinding;
import com.valnevio.playStore.R;

/**
 * Binding of fragment_map: the map header (layout_map_header) and the custom controls
 * (layout_custom_controls) included in it, each bound by the app's DataBinderMapper.
 */
public final class FragmentMapBinding {
    public final View root;
    public final AddressRowBinding layoutMapHeader;
    public final MapControlsBinding layoutCustomControls;

    private FragmentMapBinding(View root, AddressRowBinding layoutMapHeader, MapControlsBinding layoutCustomControls) {
        this.root = root;
        this.layoutMapHeader = layoutMapHeader;
        this.layoutCustomControls = layoutCustomControls;
    }

    public View getRoot() {
        return root;
    }

    /**
     * The view passed in must be the layout's own root, since both included views are found under
     * it. The binding keeps that same view as its root.
     */
    public static FragmentMapBinding bind(View view) {
        AddressRowBinding header = DataBindingUtil.bind(view.findViewById(R.id.layoutMapHeader));
        MapControlsBinding controls = DataBindingUtil.bind(view.findViewById(R.id.layoutCustomControls));
        return new FragmentMapBinding(view, header, controls);
    }
}
