/*
 * Holds the app's settings as one singleton whose static fields are preference delegates, each
 * tying one SharedPreferences key to a typed, cached value. Accessors pass a delegate this
 * singleton and an entry of PROPERTIES. The delegate loads the stored value on first read and
 * writes through on each change. Static initialisation builds PROPERTIES, then the delegates, then
 * the state flows. It seeds each flow from a delegate read that already reaches storage, so the
 * first use of the class reads preferences and resources. Public raw helpers for int, long and
 * string keys back the delegates and bypass their caches.
 */
package app.provider;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.SharedPreferences;
import android.content.res.Resources;

import app.analytics.SsAnalytics;

import kotlin.Lazy;

import internal.Intrinsics;
import internal.MutablePropertyRef;
import internal.PropertyFactory;
import internal.PropertyRef;
import internal.PropertyReflection;

public final class AppSettings extends PreferenceStorage {
    /**
     * These five flows are assigned at the end of the static initialiser (under their
     * {@code ...StateFlow} names too), before any preference setter can run.
     */
    public static StateFlow showAddressBarState;
    public static StateFlow showDateAndTimeBarState;
    public static StateFlow showAltitudeState;
    public static StateFlow showMeasureToolsState;
    public static StateFlow measureUnitValueState;
    /**
     * Property references in a fixed order, 28 entries, picked by index: for example 14 is
     * coordinatesTypeValue and 24 is currentMapProviderIndex. PrefDelegate does not use the
     * reference to choose a key, so the key always comes from the delegate. Keep the order when
     * adding entries, because accessors hard-code the indices.
     */
    public static final KProperty[] PROPERTIES;
    /**
     * The singleton passed as thisRef to every delegate call. The flow initialisers read through
     * it, so it must exist before them.
     */
    public static final AppSettings INSTANCE;
    /**
     * Built on the first getPreferences call by ValueProvider(0) and reused afterwards. Every
     * delegate read and write and every raw helper goes through it.
     */
    public static final Lazy preferences;
    /**
     * Built on first use by ValueProvider(1). Only getString2 uses it, to turn resource ids into
     * preference keys.
     */
    public static final Lazy resources;
    /**
     * Boolean settings whose keys are string resources, resolved the first time each delegate is
     * read or written. The boolean argument is the value used while nothing is stored.
     */
    public static final BooleanResPref showAddressBarPref;
    public static final BooleanResPref showDateAndTimeBarPref;
    public static final BooleanResPref showAltitudePref;
    public static final BooleanResPref showAltitudeLabelPref;
    public static final BooleanResPref showLiveLocationOnMapPref;
    public static final BooleanResPref showFavoritesOnMapPref;
    public static final BooleanResPref showMeasureToolsPref;
    public static final BooleanResPref showCompassPref;
    public static final BooleanResPref showWaypointPref;
    public static final BooleanResPref showAliasDialogPref;
    /**
     * String forms of four list settings, keyed by resources, with defaults "0", "5", "0" and "0".
     */
    public static final StringResPref coordinatesTypePref;
    public static final StringResPref mgrsPrecisionTypePref;
    public static final StringResPref timeZoneOptionsTypePref;
    public static final StringResPref measureUnitTypePref;
    /**
     * Int settings stored under literal keys. The first four mirror the four string settings
     * above, but they are separate keys that nothing here keeps in step.
     */
    public static final IntPref coordinatesTypeValuePref;
    public static final IntPref mgrsPrecisionValuePref;
    public static final IntPref timeZoneOptionsValuePref;
    public static final IntPref measureUnitValuePref;
    public static final IntPref sortFavoritesValuePref;
    /**
     * Boolean settings stored under literal keys, with boxed defaults.
     */
    public static final BooleanPref showInternetOffDialogPref;
    public static final BooleanPref googleMapsCrashedPref;
    public static final BooleanPref showStreetViewDialogPref;
    public static final StringPref currentLocationPref;
    public static final IntPref googleMapsCrashNumberPref;
    public static final IntPref currentMapProviderIndexPref;
    public static final FloatPref zoomPref;
    /**
     * Final flows assigned directly in the initialiser, so PrefDelegate.setValue refreshes them
     * without the null checks it needs for the five flows above.
     */
    public static final StateFlow coordinatesTypeValueState;
    public static final StateFlow mgrsPrecisionValueState;
    public static final BooleanPref showGpsOffDialogPref;

    public static final BooleanPref shareScreenshotPref;
    /**
     * Writable side of the five StateFlow fields. Each pair names the same object.
     */
    public static final MutableStateFlow showAddressBarStateFlow;
    public static final MutableStateFlow showDateAndTimeBarStateFlow;
    public static final MutableStateFlow showAltitudeStateFlow;
    public static final MutableStateFlow showMeasureToolsStateFlow;
    public static final MutableStateFlow measureUnitValueStateFlow;

    static {
        Integer zero = 0;
        MutablePropertyRef showAddressBarRef = new MutablePropertyRef(AppSettings.class, "showAddressBar", "getShowAddressBar()Z", 0);
        PropertyFactory factory = PropertyReflection.factory;
        // Entry 26 is the only one built with property and a PropertyRef instead of the mutable
        // forms, and in this class only isShowGpsOffDialog reads it.
        PROPERTIES = new KProperty[]{factory.mutableProperty(showAddressBarRef), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showDateAndTimeBar", "getShowDateAndTimeBar()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showAltitude", "getShowAltitude()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showAltitudeLabel", "getShowAltitudeLabel()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showLiveLocationOnMap", "getShowLiveLocationOnMap()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showFavoritesOnMap", "getShowFavoritesOnMap()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showMeasureTools", "getShowMeasureTools()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showCompass", "getShowCompass()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showWaypoint", "getShowWaypoint()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showAliasDialog", "getShowAliasDialog()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "coordinateType", "getCoordinateType()Ljava/lang/String;", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "mgrsPrecisionType", "getMgrsPrecisionType()Ljava/lang/String;", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "timeZoneOptionsType", "getTimeZoneOptionsType()Ljava/lang/String;", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "measureUnitType", "getMeasureUnitType()Ljava/lang/String;", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "coordinatesTypeValue", "getCoordinatesTypeValue()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "mgrsPrecisionValue", "getMgrsPrecisionValue()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "timeZoneOptionsValue", "getTimeZoneOptionsValue()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "measureUnitValue", "getMeasureUnitValue()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "sortFavoritesValue", "getSortFavoritesValue()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showInternetOffDialog", "getShowInternetOffDialog()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "googleMapsCrashed", "getGoogleMapsCrashed()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "showStreetViewDialog", "getShowStreetViewDialog()Z", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "currentLocation", "getCurrentLocation()Ljava/lang/String;", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "googleMapsCrashNumber", "getGoogleMapsCrashNumber()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "currentMapProviderIndex", "getCurrentMapProviderIndex()I", 0, factory), reflection.PropertyRefs.mutableProperty(AppSettings.class, "zoom", "getZoom()F", 0, factory), factory.property(new PropertyRef(AppSettings.class, "shwGPSStatusDialog", "getShwGPSStatusDialog()Z", 0)), reflection.PropertyRefs.mutableProperty(AppSettings.class, "shareScreenshot", "getShareScreenshot()Z", 0, factory)};
        // Created after PROPERTIES and before the delegates and flows that use it.
        INSTANCE = new AppSettings();
        preferences = kotlin.LazyKt.lazy(new ValueProvider(0));
        resources = kotlin.LazyKt.lazy(new ValueProvider(1));
        showAddressBarPref = new BooleanResPref(2131951884, true);
        showDateAndTimeBarPref = new BooleanResPref(2131951889, false);
        showAltitudePref = new BooleanResPref(2131951886, false);
        showAltitudeLabelPref = new BooleanResPref(2131951887, true);
        showLiveLocationOnMapPref = new BooleanResPref(2131951877, false);
        showFavoritesOnMapPref = new BooleanResPref(2131951890, false);
        showMeasureToolsPref = new BooleanResPref(2131951891, false);
        showCompassPref = new BooleanResPref(2131951888, false);
        showWaypointPref = new BooleanResPref(2131951892, false);
        showAliasDialogPref = new BooleanResPref(2131951885, true);
        // String defaults match the int defaults below: "0" with 0, and "5" with
        // mgrsPrecisionValue's 5.
        coordinatesTypePref = new StringResPref(2131951878, "0");
        mgrsPrecisionTypePref = new StringResPref(2131951882, "5");
        timeZoneOptionsTypePref = new StringResPref(2131951893, "0");
        measureUnitTypePref = new StringResPref(2131951881, "0");
        coordinatesTypeValuePref = new IntPref(zero, "decimal_coordinates");
        Integer five = 5;
        mgrsPrecisionValuePref = new IntPref(five, "mgrs_precision_pref");
        timeZoneOptionsValuePref = new IntPref(zero, "time_zone_pref");
        measureUnitValuePref = new IntPref(zero, "measure_unit");
        sortFavoritesValuePref = new IntPref(zero, "sort_favorites");
        Boolean enabled = Boolean.TRUE;
        showInternetOffDialogPref = new BooleanPref(enabled, "show_internet_off_dialog_pref");
        Boolean disabled = Boolean.FALSE;
        googleMapsCrashedPref = new BooleanPref(disabled, "GoogleMapsCrash");
        showStreetViewDialogPref = new BooleanPref(enabled, "show_street_view_dialog_key");
        // Seeds the cache with an empty string, so the field is not null even before the first
        // read.
        StringPref stringPref = new StringPref("", "location");
        stringPref.cachedValue = "";
        currentLocationPref = stringPref;
        googleMapsCrashNumberPref = new IntPref(zero, "google_maps_crashed_twice");
        currentMapProviderIndexPref = new IntPref(zero, "current_map_provider_index_pref_key");
        // Zoom defaults to 0.0f until a float is stored under "zoom".
        Float zeroZoom = 0.0f;
        zoomPref = new FloatPref(zeroZoom, "zoom");
        // This read loads the stored int and marks the delegate initialised, so later reads come
        // from its cache.
        coordinatesTypeValueState = StateFlowKt.MutableStateFlow(Integer.valueOf(INSTANCE.getCoordinatesTypeValue2()));
        mgrsPrecisionValueState = StateFlowKt.MutableStateFlow(Integer.valueOf(INSTANCE.getMgrsPrecisionValue2()));
        showGpsOffDialogPref = new BooleanPref(enabled, "show_gps_off_dialog");
        shareScreenshotPref = new BooleanPref(enabled, "screenshot_share");
        // The flows that PrefDelegate.setValue refreshes start from the stored values.
        showAddressBarStateFlow = StateFlowKt.MutableStateFlow(showAddressBarPref.getValue(INSTANCE, PROPERTIES[0]));
        // The read-only alias holds the same object, so a value pushed through
        // showAddressBarStateFlow reaches collectors of showAddressBarState.
        showAddressBarState = showAddressBarStateFlow;
        showDateAndTimeBarStateFlow = StateFlowKt.MutableStateFlow(showDateAndTimeBarPref.getValue(INSTANCE, PROPERTIES[1]));
        showDateAndTimeBarState = showDateAndTimeBarStateFlow;
        // These go through the instance getters, which read the same delegates with entries 2, 6
        // and 17.
        showAltitudeStateFlow = StateFlowKt.MutableStateFlow(INSTANCE.getShowAltitude2());
        showAltitudeState = showAltitudeStateFlow;
        showMeasureToolsStateFlow = StateFlowKt.MutableStateFlow(INSTANCE.getShowMeasureTools2());
        showMeasureToolsState = showMeasureToolsStateFlow;
        measureUnitValueStateFlow = StateFlowKt.MutableStateFlow(INSTANCE.getMeasureUnitValue2());
        measureUnitValueState = measureUnitValueStateFlow;
    }

    /**
     * Returns defaultValue when getInt throws, as when the key holds a float or a string
     * (ClassCastException). A missing key also yields defaultValue, through getInt itself.
     * FloatPref uses this to read back an int stored under its key.
     */
    public static int readInt(int defaultValue, String key) {
        Intrinsics.e((Object) key, "key");
        try {
            return getPreferences().getInt(key, defaultValue);
        } catch (NullPointerException | ClassCastException unused) {
            return defaultValue;
        }
    }

    /**
     * Unlike readInt, a key holding another type throws ClassCastException out to the caller.
     */
    public static long readLong(String key, long defaultValue) {
        Intrinsics.e((Object) key, "key");
        return getPreferences().getLong(key, defaultValue);
    }

    /**
     * The first call resolves the lazy instance. This is the only path to storage for the
     * delegates and raw helpers.
     */
    public static SharedPreferences getPreferences() {
        return (SharedPreferences) preferences.getValue();
    }

    /**
     * Resolves a string resource by id. A missing id throws Resources.NotFoundException.
     * BooleanResPref and StringResPref get their keys from it.
     */
    public static String getString2(int resId) {
        Object value = resources.getValue();
        Intrinsics.d(value, "getValue(...)");
        String string = ((Resources) value).getString(resId);
        Intrinsics.d(string, "getString(...)");
        return string;
    }


    /**
     * Returns defaultValue when getString yields null. A key holding a non-string throws
     * ClassCastException.
     */
    public static String readString(String key, String defaultValue) {
        Intrinsics.e((Object) key, "key");
        String string = getPreferences().getString(key, defaultValue);
        return string == null ? defaultValue : string;
    }


    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * an immediate readInt sees the new value. A delegate that has already loaded the same key
     * keeps its old cached value.
     */
    public static void writeInt(int value, String key) {
        Intrinsics.e((Object) key, "key");
        getPreferences().edit().putInt(key, value).apply();
    }

    public static void writeLong(String key, long value) {
        Intrinsics.e((Object) key, "key");
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * Writes directly, bypassing any delegate cache and any flow refresh.
     */
    public static void writeString(String key, String value) {
        Intrinsics.e((Object) key, "key");
        Intrinsics.e((Object) value, "value");
        getPreferences().edit().putString(key, value).apply();
    }

    // Pushes the value into the flow only when it differs from the current one.
    public static void updateFlow(Flow flow, Object obj) {
        // Throws ClassCastException for a flow that is not a MutableStateFlow. Every flow passed
        // in by PrefDelegate is created with StateFlowKt.MutableStateFlow.
        MutableStateFlow stateFlow = (MutableStateFlow) flow;
        if (!Intrinsics.a(stateFlow.getValue(), obj)) {
            stateFlow.setValue(obj);
        }
    }

    /**
     * The first call loads the int under "decimal_coordinates", or 0 if nothing is stored; later
     * calls return the cache.
     */
    public final int getCoordinatesTypeValue2() {
        KProperty property = PROPERTIES[14];
        return ((Number) coordinatesTypeValuePref.getValue(this, property)).intValue();
    }

    /**
     * Reads the resource-keyed boolean through entry 6, default false.
     */
    public final boolean getShowMeasureTools2() {
        KProperty property = PROPERTIES[6];
        return ((Boolean) showMeasureToolsPref.getValue(this, property)).booleanValue();
    }

    /**
     * Loads "mgrs_precision_pref" once, defaulting to 5.
     */
    public final int getMgrsPrecisionValue2() {
        KProperty property = PROPERTIES[15];
        return ((Number) mgrsPrecisionValuePref.getValue(this, property)).intValue();
    }

    /**
     * Loads "measure_unit" once, defaulting to 0.
     */
    public final int getMeasureUnitValue2() {
        KProperty property = PROPERTIES[17];
        return ((Number) measureUnitValuePref.getValue(this, property)).intValue();
    }

    /**
     * Resource-keyed boolean through entry 2, default false.
     */
    public final boolean getShowAltitude2() {
        KProperty property = PROPERTIES[2];
        return ((Boolean) showAltitudePref.getValue(this, property)).booleanValue();
    }

    /**
     * Resource-keyed boolean through entry 9, default true.
     */
    public final boolean getShowAliasDialog2() {
        KProperty property = PROPERTIES[9];
        return ((Boolean) showAliasDialogPref.getValue(this, property)).booleanValue();
    }

    /**
     * Loads "current_map_provider_index_pref_key" once, defaulting to 0.
     */
    public final int getCurrentMapProviderIndex2() {
        KProperty property = PROPERTIES[24];
        return ((Number) currentMapProviderIndexPref.getValue(this, property)).intValue();
    }

    /**
     * Resource-keyed boolean through entry 4, default false.
     */
    public final boolean getShowLiveLocationOnMap2() {
        KProperty property = PROPERTIES[4];
        return ((Boolean) showLiveLocationOnMapPref.getValue(this, property)).booleanValue();
    }

    /**
     * Resource-keyed boolean through entry 5, default false.
     */
    public final boolean getShowFavoritesOnMap2() {
        KProperty property = PROPERTIES[5];
        return ((Boolean) showFavoritesOnMapPref.getValue(this, property)).booleanValue();
    }


    /**
     * getLong, putLong and setLong are plain aliases of readLong and writeLong; putLong and
     * setLong do the same thing.
     */
    public static long getLong(String key, long defaultValue) {
        return readLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        writeLong(key, value);
    }

    public static void setLong(String key, long value) {
        writeLong(key, value);
    }

    // The selected mode is the coordinates type: its value string (entry 10) and its index (entry 14).
    public static String getSelectedMode() {
        // The first call resolves the resource key and loads the string, defaulting to "0".
        return (String) coordinatesTypePref.getValue(INSTANCE, PROPERTIES[10]);
    }

    public static void setModeValue(String value) {
        // Writes only the string form. The int under "decimal_coordinates" stays as it was until
        // setModeIndex changes it.
        coordinatesTypePref.setValue(INSTANCE, PROPERTIES[10], value);
    }

    public static void setModeIndex(int index) {
        // Through PrefDelegate.setValue this also refreshes coordinatesTypeValueState. For
        // example, moving from 0 to 2 pushes 2 to that flow's collectors.
        coordinatesTypeValuePref.setValue(INSTANCE, PROPERTIES[14], index);
    }

    /**
     * The static getters below just call the instance getters on INSTANCE.
     */
    public static int getCoordinatesTypeValue() {
        return INSTANCE.getCoordinatesTypeValue2();
    }

    public static int getMgrsPrecisionValue() {
        return INSTANCE.getMgrsPrecisionValue2();
    }

    public static int getMeasureUnitValue() {
        return INSTANCE.getMeasureUnitValue2();
    }

    // The measure unit setting picks the unit system that distances are formatted in.
    public static int unitSystem() {
        // Same value as getMeasureUnitValue.
        return INSTANCE.getMeasureUnitValue2();
    }

    public static boolean getShowAliasDialog() {
        return INSTANCE.getShowAliasDialog2();
    }

    public static void putShowAliasDialog(boolean show) {
        // Once the delegate has been read, writing the value it already holds returns early, with
        // no store and no flow refresh.
        showAliasDialogPref.setValue(INSTANCE, PROPERTIES[9], show);
    }

    public static boolean getShowMeasureTools() {
        return INSTANCE.getShowMeasureTools2();
    }

    public static boolean isShowLiveLocation() {
        return INSTANCE.getShowLiveLocationOnMap2();
    }

    public static boolean isShowDateAndTime() {
        // Reads the delegate directly with entry 1, which gives the same value as
        // showDateAndTimeBarState holds after each refresh.
        return ((Boolean) showDateAndTimeBarPref.getValue(INSTANCE, PROPERTIES[1])).booleanValue();
    }

    public static int getDateTimeFormat() {
        // Index 16 is timeZoneOptionsValue.
        return ((Number) timeZoneOptionsValuePref.getValue(INSTANCE, PROPERTIES[16])).intValue();
    }

    public static int getSortFavoritesValue() {
        // Loads "sort_favorites" once, defaulting to 0.
        return ((Number) sortFavoritesValuePref.getValue(INSTANCE, PROPERTIES[18])).intValue();
    }

    public static void setSortFavoritesValue(int value) {
        // Not tied to any flow: setValue stores the value and compares the seven flows, which all
        // stay unchanged.
        sortFavoritesValuePref.setValue(INSTANCE, PROPERTIES[18], value);
    }

    public static boolean getShowStreetViewDialog() {
        // Index 21 is showStreetViewDialog.
        return ((Boolean) showStreetViewDialogPref.getValue(INSTANCE, PROPERTIES[21])).booleanValue();
    }

    public static boolean getShowInternetOffDialog() {
        // Loads "show_internet_off_dialog_pref" once, defaulting to true.
        return ((Boolean) showInternetOffDialogPref.getValue(INSTANCE, PROPERTIES[19])).booleanValue();
    }

    public static void setShowInternetOffDialog(boolean show) {
        showInternetOffDialogPref.setValue(INSTANCE, PROPERTIES[19], show);
    }

    // Set while Google Maps starts and cleared once it has started; still set at launch means it crashed.
    public static boolean getGoogleMapsStarting() {
        // Stored under the literal key "GoogleMapsCrash", default false.
        return ((Boolean) googleMapsCrashedPref.getValue(INSTANCE, PROPERTIES[20])).booleanValue();
    }

    public static void setGoogleMapsStarting(boolean starting) {
        googleMapsCrashedPref.setValue(INSTANCE, PROPERTIES[20], starting);
    }

    public static void setLastUsedLocation(String location) {
        // Stored under "location"; no getter for this entry is defined here.
        currentLocationPref.setValue(INSTANCE, PROPERTIES[22], location);
    }

    public static int getGoogleMapsStartCount() {
        // Stored under "google_maps_crashed_twice", default 0.
        return ((Number) googleMapsCrashNumberPref.getValue(INSTANCE, PROPERTIES[23])).intValue();
    }

    public static void setGoogleMapsStartCount(int count) {
        googleMapsCrashNumberPref.setValue(INSTANCE, PROPERTIES[23], count);
    }

    public static int getCurrentMapProviderIndex() {
        return INSTANCE.getCurrentMapProviderIndex2();
    }

    /**
     * Alias of getCurrentMapProviderIndex.
     */
    public static int getMapProviderIndex() {
        return INSTANCE.getCurrentMapProviderIndex2();
    }

    public static void setMapProviderIndex(int index) {
        currentMapProviderIndexPref.setValue(INSTANCE, PROPERTIES[24], index);
    }

    public static float getMapZoomPref() {
        // Goes through FloatPref, whose load turns an int stored under "zoom" into a float and
        // stores it back as one.
        return ((Number) zoomPref.getValue(INSTANCE, PROPERTIES[25])).floatValue();
    }

    public static boolean isShowGpsOffDialog() {
        // Loads "show_gps_off_dialog" once, defaulting to true.
        return ((Boolean) showGpsOffDialogPref.getValue(INSTANCE, PROPERTIES[26])).booleanValue();
    }

    /** A stored string read through the instance (the billing code holds the settings as an object). */
    public final String getReadable(String key, String defaultValue) {
        // Instance form of readString and writeString for callers that hold the settings object.
        // Neither caches anything.
        return readString(key, defaultValue);
    }

    public final void writeReadable(String key, String value) {
        writeString(key, value);
    }

    public static void logSearchPref() {
        // Sends a click event named "search" through SsAnalytics.logUserClick; no preference is
        // touched.
        SsAnalytics.logUserClick("search");
    }
}
