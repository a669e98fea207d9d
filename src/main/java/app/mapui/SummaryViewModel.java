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
import androidx.lifecycle.J_2;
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
    public static ArrayList pathLocations = new ArrayList();
    public static final J_2 mediator = new J_2();
    /** The location the summary measures to, as the map's observers post it. */
    public static final MutableLiveData selectedLocation = new MutableLiveData();
    /** The drawing style of the path being measured, saved with it. */
    public static int currentStyle;
    /** The mode as the save-path dialog reads it; setMode keeps it equal to mode. */
    public static int measureMode;
    /** No measuring: the mode a map starts in after its provider has been picked. */
    public static final int ITEM_SELECTED = 0;
    // The names the map header binding reads the coordinates-type flow and the summary text by.
    public static final LiveData textStyle;
    public static final J_2 footerText = mediator;
    /** The measured distance or area, as the save-path dialog reads it. */
    public static final TotalMeasure totalMeasure = new TotalMeasure();
    /**
     * The current map as the measure toggles (measurement) and the path dialogs (session) call
     * it: each call goes to the store of the moment.
     */
    public static final Measurement measurement = new Measurement();
    public static final Measurement session = measurement;

    static {
        flowLiveData = FlowLiveDataConversions.asLiveData(AppSettings.coordinatesTypeValueState);
        textStyle = flowLiveData;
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
        measureMode = i;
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

    /** The summary's calls as the drawer's map-provider switch makes them. */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Puts the summary in the given mode with nothing measured yet, as a newly picked map starts
         * (ITEM_SELECTED: not measuring).
         */
        public static void restoreMeasurePoints(int mode) {
            setMode(mode);
            setDistance(0.0f);
        }

        /** Dismisses the current map; calls go to an empty store until the next map takes its place. */
        public static void dismiss() {
            MapActions current = store;
            store = new NoOpMapActions();
            current.dismiss();
        }
    }

    public static final class TotalMeasure {
        public float value() {
            return distance;
        }
    }

    public static final class Measurement {
        public void saveStartPoint() {
            store.saveStartPoint();
        }

        public void saveAreaStartPoint() {
            store.saveAreaStartPoint();
        }

        public void save() {
            store.save();
        }

        public void reset() {
            store.reset();
        }

        public void copyPoints(ArrayList points) {
            store.copyPoints(points);
        }
    }
}
