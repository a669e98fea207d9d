/*
 * Declares the map control views and three binding variables for a fragment, app settings and map
 * view model. Each view is stored twice, under a specific name and under a generic alias; both
 * fields hold the same object. The subclass implements the abstract setters, which write the
 * fragment, settings and view-model fields that the getters return. The included compass binding
 * lets MapControlsBindingImpl reach the waypoint layout.
 */
package app.map.ui;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import N1.h;
import app.map4.CoreMapFragment;
import app.map4.MapViewModel;
import app.provider.AppSettings;
import sands.mapCoordinates.android.tools.CompassView;

public abstract class MapControlsBinding extends h {

    public static final int NONE;

    static {
        NONE = 0;
    }

    public final TextView elevationLabel;

    public final TextView elevationValue;

    public final ToggleButton areaToggle;

    public final CompassView compassView;

    public final ToggleButton distanceToggle;

    public final ConstraintLayout customControlsLayout;

    public final ToggleButton liveLocationToggle;

    /**
     * MapControlsBindingImpl casts this to WaypointCompassBinding in markDirty and toggles its
     * waypointLayout.
     */
    public final CompassBinding contentBinding;

    // The same views under the names DataBinderMapperImpl uses.
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final ToggleButton firstToggleButton;
    public final ToggleButton secondToggleButton;
    public final ToggleButton thirdToggleButton;
    public final ConstraintLayout controlsLayout;
    public final CompassBinding compassBinding;

    /**
     * Written by setFragment; A hands it to the four click listeners.
     */
    public CoreMapFragment mapFragment;

    /**
     * Holds the AppSettings given to setAppSettings; its preferences decide which controls are
     * visible.
     */
    public AppSettings settingsViewModel;

    /**
     * Holds the MapViewModel given to setViewModel; its locationLabel supplies the elevation text.
     */
    public MapViewModel locationViewModel;

    // Binding variables as the layout names them: fragment, appSettings and viewModel.
    public abstract void setFragment(CoreMapFragment fragment);

    public abstract void setAppSettings(AppSettings appSettings);

    public abstract void setViewModel(MapViewModel viewModel);

    public CoreMapFragment getFragment() {
        return mapFragment;
    }

    public AppSettings getAppSettings() {
        return settingsViewModel;
    }

    public MapViewModel getViewModel() {
        return locationViewModel;
    }

    public MapControlsBinding(View root, TextView elevationLabel, TextView elevationValue, ToggleButton areaToggle, CompassView compassView, ToggleButton distanceToggle,
                                 ConstraintLayout customControlsLayout, ToggleButton liveLocationToggle, CompassBinding contentBinding) {
        // The 2 matches the two local field ids, 0 and 1, that MapControlsBindingImpl.G handles.
        super(root, 2);
        this.elevationLabel = elevationLabel;
        this.elevationValue = elevationValue;
        this.areaToggle = areaToggle;
        this.compassView = compassView;
        this.distanceToggle = distanceToggle;
        this.customControlsLayout = customControlsLayout;
        this.liveLocationToggle = liveLocationToggle;
        this.contentBinding = contentBinding;
        // The aliases receive the same references, so a view reached through either name is the
        // same view; all of them are final.
        this.firstTextView = elevationLabel;
        this.secondTextView = elevationValue;
        this.firstToggleButton = areaToggle;
        this.secondToggleButton = distanceToggle;
        this.thirdToggleButton = liveLocationToggle;
        this.controlsLayout = customControlsLayout;
        this.compassBinding = contentBinding;
    }

}
