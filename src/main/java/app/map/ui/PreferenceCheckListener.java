/*
 * A single checked-change listener that serves four kinds of target, chosen by mode. Mode 0 is the
 * map fragment's live-location toggle, mode 1 a checkbox preference, mode 2 a switch preference,
 * and any other mode a compat switch preference. For the fragment, checking starts location
 * updates and attaches the fragment's observer to the view model's LiveData; unchecking stops GPS
 * updates and detaches that observer. For the preferences, the preference's change listener may
 * veto the new value before it is stored.
 */
package app.map.ui;

import Z1.U_2;

import android.widget.CompoundButton;

import androidx.lifecycle.F_2;
import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

import app.location.LocationTracker;
import app.map4.CoreMapFragment;
import app.map4.LocationObserver;
import u7.k;

public final class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction: the no-argument constructor gives 0 and leaves target null until it
     * is assigned, as MapControlsBindingImpl does; the other constructor takes both values.
     */
    public final int mode;
    /**
     * Typed Object so one field can hold either the fragment or a preference; each case casts it
     * to the type its mode expects, so a mismatched pair throws ClassCastException.
     */
    public Object target;

    public PreferenceCheckListener() {
        this.mode = 0;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                CoreMapFragment coreMapFragment = (CoreMapFragment)this.target;
                coreMapFragment.getClass();
                k.e(compoundButton, "buttonView");
                if (z) {
                    coreMapFragment.getViewModel().startLocationUpdates();
                    // The observer is registered with the fragment's view lifecycle owner, not the
                    // fragment itself.
                    F_2 liveData = coreMapFragment.getViewModel().liveData;
                    androidx.lifecycle.LifecycleOwner lifecycleOwner = coreMapFragment.getViewLifecycleOwner();
                    LocationObserver observer = coreMapFragment.liveLocationObserver;
                    // A missing observer throws after updates have already been started.
                    if (observer != null) {
                        liveData.e(lifecycleOwner, observer);
                    } else {
                        k.j("liveLocationObserver");
                        throw null;
                    }
                } else {
                    // GPS updates stop by removing the tracker's listener directly from its
                    // LocationManager.
                    LocationTracker locationTracker = coreMapFragment.getViewModel().repository.gpsSource;
                    locationTracker.locationManager.removeUpdates(locationTracker.gpsListener);
                    F_2 liveData = coreMapFragment.getViewModel().liveData;
                    LocationObserver observer = coreMapFragment.liveLocationObserver;
                    if (observer != null) {
                        liveData.j(observer);
                    } else {
                        k.j("liveLocationObserver");
                        throw null;
                    }
                }
                break;
            case 1:
                // z is boxed because callChangeListener takes an Object.
                Boolean bool = z;
                // callChangeListener returns false when the preference's listener rejects the
                // value; the preference then keeps its old state even though the button shows the
                // new one.
                if (((CheckBoxPreference)this.target).callChangeListener((Object)bool))
                    ((CheckBoxPreference)this.target).setChecked(z);
                break;
            case 2:
                bool = z;
                if (((SwitchPreference)this.target).callChangeListener((Object)bool))
                    ((SwitchPreference)this.target).setChecked(z);
                break;
            // Any mode other than 0, 1 and 2 is handled as a SwitchPreferenceCompat.
            default:
                bool = z;
                if (((SwitchPreferenceCompat)this.target).callChangeListener((Object)bool))
                    ((SwitchPreferenceCompat)this.target).setChecked(z);
        }
    }

    /**
     * Pairs a preference with the mode that matches its concrete type.
     */
    public PreferenceCheckListener(TwoStatePreference twoStatePreference, int n) {
        this.mode = n;
        this.target = twoStatePreference;
    }
}
