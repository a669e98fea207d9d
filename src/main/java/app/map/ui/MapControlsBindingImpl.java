/*
 * Binds the map controls layout to a fragment, app settings and a map view model. The setters and
 * G set bits in dirtyFlags and call I. A later reads and clears those bits under the lock, then
 * updates only the views whose inputs are marked. A fragment change rebinds four cached click
 * listeners, a settings change recomputes visibility, and a view-model or LiveData change
 * refreshes the elevation text. A full refresh also syncs the measure toggles with
 * SummaryViewModel.mode. markDirty requests that full refresh here and in the included waypoint
 * binding, and every pass ends by calling B on the included binding.
 */
package app.map.ui;

import A1.q_2;

import kotlin.reflect.KProperty;

import Z1.U_2;

import adapters.ViewBindingAdapters;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.K_2;
import androidx.work.B_2;

import app.map4.CoreMapFragment;
import app.map4.MapViewModel;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;
import sands.mapCoordinates.android.R;
import sands.mapCoordinates.android.tools.CompassView;
import u7.k;

public final class MapControlsBindingImpl extends MapControlsBinding   {

    public static final q_2 BINDING_INCLUDES;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits: 0x1 means the included binding changed, 0x2 the label LiveData, 0x4 the fragment, 0x10
     * the settings, 0x20 the view model and 0x40 a full refresh from markDirty; A adds 0x80 or
     * 0x100 to its local copy only.
     */
    public long dirtyFlags;
    /**
     * Each listener is created once and reused; later passes only update its fragment field.
     */
    public AreaToggleListener areaListener;
    public PreferenceCheckListener liveLocationListener;
    public DistanceToggleListener distanceListener;
    public ElevationCopyListener elevationListener;

    static {
        // Row 0 of the include table names the waypoint layout and places it at view index 7.
        q_2 includableItemList = new q_2(12);
        BINDING_INCLUDES = includableItemList;
        ((String[][]) includableItemList.b)[0] = new String[]{"waypoint"};
        ((int[][]) includableItemList.c)[0] = new int[]{7};
        ((int[][]) includableItemList.d)[0] = new int[]{R.layout.waypoint};
        viewIdMap = new SparseIntArray();

        // Only custom_controls_layout goes through this id map, at index 8.
        viewIdMap.put(R.id.custom_controls_layout, 8);
    }

    public MapControlsBindingImpl(View root, TextView elevationLabel, TextView elevationValue, ToggleButton areaToggle, CompassView compassView, ToggleButton distanceToggle,
                                  ConstraintLayout customControlsLayout, ToggleButton liveLocationToggle, CompassBinding contentBinding) {
        super(root, elevationLabel, elevationValue, areaToggle, compassView, distanceToggle, customControlsLayout, liveLocationToggle, contentBinding);
    }

    @Override
    public final void A() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are taken and cleared together, so bits set while the pass runs survive for
            // the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Each variable is read into a local once, so the whole pass works from one snapshot.
        CoreMapFragment mapFragment = this.mapFragment;
        AppSettings appSettings = settingsViewModel;
        MapViewModel mapViewModel = locationViewModel;
        AreaToggleListener areaToggleListener;
        PreferenceCheckListener liveLocationToggleListener;
        DistanceToggleListener distanceToggleListener;
        ElevationCopyListener elevationCopyListener;
        // 0x44 is the fragment bit 0x4 or the full-refresh bit 0x40; with a null fragment all four
        // listeners stay null.
        if ((dirtyFlags & 0x44L) != 0 && mapFragment != null) {
            areaToggleListener = this.areaListener;
            if (areaToggleListener == null) {
                areaToggleListener = new AreaToggleListener();
                this.areaListener = areaToggleListener;
            }
            // A reused listener just gets the new fragment, so swapping fragments creates no new
            // objects.
            areaToggleListener.fragment = mapFragment;
            liveLocationToggleListener = this.liveLocationListener;
            if (liveLocationToggleListener == null) {
                liveLocationToggleListener = new PreferenceCheckListener();
                this.liveLocationListener = liveLocationToggleListener;
            }
            liveLocationToggleListener.target = mapFragment;
            distanceToggleListener = this.distanceListener;
            if (distanceToggleListener == null) {
                distanceToggleListener = new DistanceToggleListener();
                this.distanceListener = distanceToggleListener;
            }
            distanceToggleListener.fragment = mapFragment;
            elevationCopyListener = this.elevationListener;
            if (elevationCopyListener == null) {
                elevationCopyListener = new ElevationCopyListener();
                this.elevationListener = elevationCopyListener;
            }
            elevationCopyListener.fragment = mapFragment;
        } else {
            areaToggleListener = null;
            liveLocationToggleListener = null;
            distanceToggleListener = null;
            elevationCopyListener = null;
        }
        // 0x50 is settings 0x10 or full 0x40; for example setAppSettings alone gives 0x10 & 0x50 =
        // 0x10, so visibility is recomputed.
        long settingsFlags = dirtyFlags & 0x50L;
        boolean showWaypoint;
        boolean showMeasureTools;
        boolean showCompass;
        boolean showLiveLocation;
        boolean showAltitude;
        if (settingsFlags != 0) {
            // Null settings hide every control in this group.
            if (appSettings != null) {
                showLiveLocation = appSettings.getShowLiveLocationOnMap2();
                showAltitude = appSettings.getShowAltitude2();
                KProperty[] properties = AppSettings.PROPERTIES;
                KProperty waypointProperty = properties[8];
                // Waypoint and compass are read straight from their delegates with PROPERTIES
                // entries 8 and 7, while the other three flags use getters.
                showWaypoint = (Boolean) AppSettings.showWaypointPref.getValue(appSettings, waypointProperty);
                showMeasureTools = appSettings.getShowMeasureTools2();
                KProperty compassProperty = properties[7];
                showCompass = (Boolean) AppSettings.showCompassPref.getValue(appSettings, compassProperty);
            } else {
                showWaypoint = false;
                showMeasureTools = false;
                showCompass = false;
                showLiveLocation = false;
                showAltitude = false;
            }
            // Stores the altitude choice in the local flags, 0x100 when shown and 0x80 when
            // hidden; later only 0x100 is tested, to decide whether to read the label preference.
            if (settingsFlags != 0) {
                if (showAltitude) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            showLiveLocation = false;
            showWaypoint = false;
            showMeasureTools = false;
            showCompass = false;
            showAltitude = false;
        }
        // 0x62 covers the label LiveData 0x2, the view model 0x20 and the full refresh 0x40.
        long labelFlags = dirtyFlags & 0x62L;
        String string;
        if (labelFlags != 0) {
            K_2 locationLabel;
            if (mapViewModel != null) {
                locationLabel = mapViewModel.locationLabel;
            } else {
                locationLabel = null;
            }
            // The LiveData is passed as local field 1, the id G turns into bit 0x2, so a later
            // change to it leads back to this branch.
            L(1, locationLabel);
            // A missing view model or LiveData leaves the text null.
            if (locationLabel != null) {
                string = (String) locationLabel.d();
            } else {
                string = null;
            }
        } else {
            string = null;
        }
        boolean showAltitudeLabel;
        // The label preference is looked up only when 0x100 was set above, that is when settings
        // were dirty and altitude is shown.
        if ((dirtyFlags & 0x100L) != 0 && appSettings != null) {
            KProperty altitudeLabelProperty = AppSettings.PROPERTIES[3];
            showAltitudeLabel = (Boolean) AppSettings.showAltitudeLabelPref.getValue(appSettings, altitudeLabelProperty);
        } else {
            showAltitudeLabel = false;
        }
        // This is the same mask as settingsFlags; the 0x80 and 0x100 bits added above lie outside
        // it, so the value is the same.
        long visibilityFlags = dirtyFlags & 0x50L;
        // the altitude label is only shown together with the altitude value
        if (visibilityFlags == 0 || !showAltitude) {
            showAltitudeLabel = false;
        }

        // This also runs when mapFragment was null, in which case null listeners are set and any
        // earlier ones are removed.
        if ((dirtyFlags & 0x44L) != 0) {
            this.elevationLabel.setOnClickListener(elevationCopyListener);
            this.elevationValue.setOnClickListener(elevationCopyListener);
            this.areaToggle.setOnClickListener(areaToggleListener);
            this.distanceToggle.setOnClickListener(distanceToggleListener);
            // The live-location toggle uses a checked-change listener, so it also fires on
            // programmatic setChecked; the measure toggles use click listeners, which setChecked
            // below does not fire.
            this.liveLocationToggle.setOnCheckedChangeListener(liveLocationToggleListener);
        }
        if (visibilityFlags != 0) {
            ViewBindingAdapters.setVisible(this.elevationLabel, showAltitudeLabel);
            ViewBindingAdapters.setVisible(this.elevationValue, showAltitude);
            ViewBindingAdapters.setVisible(this.areaToggle, showMeasureTools);
            ViewBindingAdapters.setVisible(this.compassView, showCompass);
            ViewBindingAdapters.setVisible(this.distanceToggle, showMeasureTools);
            ViewBindingAdapters.setVisible(this.liveLocationToggle, showLiveLocation);
            this.contentBinding.getClass();
            // The waypoint layout lives in the included binding, so its visibility is set through
            // contentBinding.
            ViewBindingAdapters.setVisible(this.contentBinding.waypointLayout, showWaypoint);
        }
        if (labelFlags != 0) {
            // The text is written only when label inputs were dirty; a null string is passed
            // through when the model or LiveData is missing.
            B_2.K(this.elevationValue, string);
        }
        // Only the 0x40 bit from markDirty syncs the toggles: mode 2 checks area, mode 1 checks
        // distance, and mode 0 unchecks both without saving any mode.
        if ((64 & dirtyFlags) != 0) {
            ToggleButton toggleButton = this.areaToggle;
            k.e(toggleButton, "toggleButton");
            toggleButton.setChecked(SummaryViewModel.mode == 2);
            toggleButton = this.distanceToggle;
            k.e(toggleButton, "toggleButton");
            toggleButton.setChecked(SummaryViewModel.mode == 1);
        }
        // Called at the end of every pass, whichever bits were set.
        this.contentBinding.B();
    }

    @Override
    public final boolean D() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so D is true if either binding has
        // flags set.
        if (this.contentBinding.D()) {
            return true;
        }
        return false;
    }

    // field 0 is the included waypoint binding, field 1 the label LiveData
    @Override
    public final boolean G(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                object = (K_2)object;
                // Only fieldId 0 marks the binding dirty; any other id returns false and leaves
                // the flags unchanged.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            object = (CompassBinding)object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The same lifecycle owner is passed on to the included binding.
     */
    public final void J(U_2 lifecycleOwner) {
        super.J(lifecycleOwner);
        this.contentBinding.J(lifecycleOwner);
    }

    // Each variable sets its flag (fragment 0x4, appSettings 0x10, viewModel 0x20) and asks for a
    // new pass.
    @Override
    public void setFragment(CoreMapFragment fragment) {
        this.mapFragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        I();
    }

    @Override
    public void setAppSettings(AppSettings appSettings) {
        this.settingsViewModel = appSettings;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        I();
    }

    @Override
    public void setViewModel(MapViewModel viewModel) {
        this.locationViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        I();
    }

    // marks every binding dirty, the included waypoint layout too
    public final void markDirty() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x40, which falls inside
            // every mask A tests: 0x44, 0x50, 0x62 and 64.
            this.dirtyFlags = 64L;
        }
        // The cast requires contentBinding to be a WaypointCompassBinding; any other
        // CompassBinding throws ClassCastException here.
        WaypointCompassBinding waypointBinding = (WaypointCompassBinding) this.contentBinding;
        synchronized (waypointBinding) {
            // The value 8 is written into the included binding's flags under that binding's own
            // lock.
            waypointBinding.mDirtyFlags = 8L;
        }
        // The included binding is asked to rebind before this one.
        waypointBinding.I();
        I();
    }
}
