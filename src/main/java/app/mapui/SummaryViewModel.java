/*
 * Process-wide static state for a measurement summary: the current mode, a distance value and the
 * MapActions store that receives events. setMode and setDistance update the static field and then
 * push it to LiveData, so observers and static readers agree. updateDisplay turns mode 1 into a
 * distance text and mode 2 into an area text on the mediator; any other mode leaves it unchanged.
 * All setters use setValue, so they must run on the main thread or LiveData throws.
 */
package app.mapui;

import analytics.LambdaFunction;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.valnevio.playStore.FreePlayStoreApplication;
import com.valnevio.playStore.R;

import context.AppContextProvider;

import geo.CoordinateFormat;
import geo.CoordinateFormatCompanion;

import java.util.ArrayList;

import app.provider.AppSettings;

public final class SummaryViewModel {
    public static float distance;
    public static final LiveData flowLiveData;
    public static final SummaryViewModel INSTANCE = new SummaryViewModel();
    /**
     * Defaults to NoOpMapActions, so calls to onStart or onMapReady are safe to make before
     * another store is assigned.
     */
    public static MapActions store = new NoOpMapActions();
    public static int mode;
    /**
     * Static fields start in declaration order, so this captures mode while it is still 0, and
     * enabledLiveData below starts false.
     */
    public static final MutableLiveData modeLiveData = new MutableLiveData(Integer.valueOf(mode));
    public static final MutableLiveData enabledLiveData = new MutableLiveData(Boolean.valueOf(isEnabled()));
    public static final MutableLiveData distanceLiveData = new MutableLiveData(Float.valueOf(distance));
    public static ArrayList pendingLocations = new ArrayList();
    public static final MediatorLiveData mediator = new MediatorLiveData();
    /** The location the summary measures to, as the map's observers post it. */
    public static final MutableLiveData selectedLocation = new MutableLiveData();
    /** The drawing style of the path being measured, saved with it. */
    public static int currentStyle;

    static {
        flowLiveData = FlowLiveDataConversions.asLiveData(AppSettings.coordinatesTypeValueState);
        MediatorLiveData mediatorLiveData = mediator;
        // The mediator follows both distance and mode changes through ObserverWrapper callbacks.
        mediatorLiveData.addSource(distanceLiveData, new ObserverWrapper(new LambdaFunction(9), 0));
        mediatorLiveData.addSource(modeLiveData, new ObserverWrapper(new LambdaFunction(10), 0));
    }

    public static boolean isEnabled() {
        // Any nonzero mode counts as enabled, including values updateDisplay does not format.
        return mode != 0;
    }

    public static void setDistance(float f) {
        distance = f;
        distanceLiveData.setValue(Float.valueOf(f));
    }

    public static void setMode(int i) {
        mode = i;
        modeLiveData.setValue(Integer.valueOf(i));
        // Enabled is published after mode is stored, so isEnabled reads the new value; mode 0
        // gives false.
        enabledLiveData.setValue(Boolean.valueOf(isEnabled()));
    }

    public static void updateDisplay() {
        int i = mode;
        MediatorLiveData mediatorLiveData = mediator;
        if (i == 1) {
            CoordinateFormat unitsOf = CoordinateFormatCompanion.unitsOf(AppSettings.INSTANCE.getMeasureUnitValue());
            float f = distance;
            FreePlayStoreApplication freePlayStoreApplication = FreePlayStoreApplication.instance;
            // The text is the localized distance label, a space, then formatLong of the distance
            // in the measure unit from settings.
            mediatorLiveData.setValue(AppContextProvider.getContext().getString(R.string.distance) + " " + unitsOf.formatLong(f));
        } else if (i != 2) {
        } else {
            CoordinateFormat unitsOf2 = CoordinateFormatCompanion.unitsOf(AppSettings.INSTANCE.getMeasureUnitValue());
            float f2 = distance;
            FreePlayStoreApplication freePlayStoreApplication2 = FreePlayStoreApplication.instance;
            // Area uses formatShort, where distance uses formatLong.
            mediatorLiveData.setValue(AppContextProvider.getContext().getString(R.string.area) + " " + unitsOf2.formatShort(f2));
        }
    }

    // The names other classes call the setters and the check above by.
    public static void save(int i) {
        setMode(i);
    }

    public static void saveCurrentDistance(float f) {
        setDistance(f);
    }

    public static void updateDistance(float f) {
        setDistance(f);
    }

    public static boolean isSummaryVisible() {
        return isEnabled();
    }

    public static boolean isMeasuring() {
        return isEnabled();
    }
}
