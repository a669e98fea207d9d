/*
 * Base of the typed preference delegates. getValue loads the stored value once and then serves the
 * cache. setValue writes through to storage and the cache, then refreshes seven AppSettings state
 * flows. Subclasses supply the four hooks for reading, writing, caching and returning the value.
 * markInitialized runs before any load or store, so a subclass can settle its key there.
 */
package app.provider;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.StateFlow;

import internal.Intrinsics;

public abstract class PrefDelegate {
    /**
     * Set on the first read or write and never cleared here, so each delegate loads from storage
     * at most once.
     */
    public boolean initialized;
    /**
     * Not final: the resource-keyed subclasses replace the empty key in markInitialized.
     */
    public String key;
    public final Object defaultValue;

    public PrefDelegate(Object defaultValue, String key) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    // The stored value is read once, on first access, and cached afterwards.
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.e(thisRef, "thisRef");
        Intrinsics.e(property, "property");
        if (!initialized) {
            markInitialized();
            // After this load, writes made under the same key through the raw AppSettings helpers
            // are not seen by this delegate.
            Object loaded = loadValue();
            cacheValue(loaded);
        }
        return currentValue();
    }


    public final void setValue(Object thisRef, KProperty property, Object value) {
        Intrinsics.e(thisRef, "thisRef");
        Intrinsics.e(property, "property");
        Intrinsics.e(value, "value");
        if (initialized) {
            // An equal value ends the call before any store or flow work. The comparison uses
            // equals on the boxed values.
            if (value.equals(currentValue())) {
                return;
            }
        } else {
            // A first write skips loading, but markInitialized still runs, so a resource key is
            // resolved before storeValue uses it.
            markInitialized();
        }

        // Store comes before cache. The refresh below reads through getValue, which now returns
        // the new cached value.
        storeValue(value);
        cacheValue(value);

        // Every change refreshes the settings flows that the UI observes.
        AppSettings appSettings = AppSettings.INSTANCE;
        // Every flow is checked against its delegate's current value, so only the flows whose
        // value changed emit.
        AppSettings.updateFlow(AppSettings.coordinatesTypeValueState, appSettings.getCoordinatesTypeValue2());
        AppSettings.updateFlow(AppSettings.mgrsPrecisionValueState, appSettings.getMgrsPrecisionValue2());


        StateFlow showAddressBarState = AppSettings.showAddressBarState;
        // If a flow field is still null the method throws here, after the value is already stored
        // and cached, and the later flows are left unrefreshed.
        if (showAddressBarState == null) {
            Intrinsics.j("showAddressBarStateFlow");
            throw null;
        } else {
            KProperty[] properties = AppSettings.PROPERTIES;
            KProperty showAddressBarProperty = properties[0];
            Boolean showAddressBar = (Boolean) AppSettings.showAddressBarPref.getValue(appSettings, showAddressBarProperty);
            showAddressBar.booleanValue();
            AppSettings.updateFlow(showAddressBarState, showAddressBar);
            StateFlow showDateAndTimeBarState = AppSettings.showDateAndTimeBarState;
            if (showDateAndTimeBarState == null) {
                Intrinsics.j("showDateAndTimeBarStateFlow");
                throw null;
            } else {
                KProperty showDateAndTimeBarProperty = properties[1];
                Boolean showDateAndTimeBar = (Boolean) AppSettings.showDateAndTimeBarPref.getValue(appSettings, showDateAndTimeBarProperty);
                showDateAndTimeBar.booleanValue();
                AppSettings.updateFlow(showDateAndTimeBarState, showDateAndTimeBar);
                StateFlow showAltitudeState = AppSettings.showAltitudeState;
                if (showAltitudeState == null) {
                    Intrinsics.j("showAltitudeStateFlow");
                    throw null;
                } else {
                    AppSettings.updateFlow(showAltitudeState, appSettings.getShowAltitude2());
                    StateFlow showMeasureToolsState = AppSettings.showMeasureToolsState;
                    if (showMeasureToolsState == null) {
                        Intrinsics.j("showMeasureToolsStateFlow");
                        throw null;
                    } else {
                        AppSettings.updateFlow(showMeasureToolsState, appSettings.getShowMeasureTools2());
                        StateFlow measureUnitValueState = AppSettings.measureUnitValueState;
                        if (measureUnitValueState == null) {
                            Intrinsics.j("measureUnitValueStateFlow");
                            throw null;
                        } else {
                            AppSettings.updateFlow(measureUnitValueState, appSettings.getMeasureUnitValue2());

                        }
                    }
                }
            }
        }
    }

    /**
     * BooleanResPref and StringResPref override this to resolve their key. An override that
     * skipped super would leave initialized false and reload on every read.
     */
    public void markInitialized() {
        initialized = true;
    }

    /**
     * loadValue returns the stored value or the default, and currentValue returns the boxed cache.
     */
    public abstract Object loadValue();

    public abstract void storeValue(Object value);

    public abstract void cacheValue(Object value);

    public abstract Object currentValue();
}
