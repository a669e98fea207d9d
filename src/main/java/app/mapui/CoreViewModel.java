/*
 * Backs the map screen. It turns incoming intents (shared text, viewed URIs, search queries and
 * search suggestions) into location changes on a LocationRepository, and it starts GPS updates or
 * restores the stored location on request. State is published through LiveData fields, several of
 * which are second names for the same object, so a value set through one name is seen through the
 * other. The constructor starts six collectors and derives selectedLocation from the repository's
 * state, so no separate start call is needed. Location changes go through the repository's
 * setLocation and selectLocation, or through coroutine objects handed to H_2.y with the
 * repository's scope.
 */
package app.mapui;

import kotlinx.coroutines.CoroutineScope;
import N8.H_2;

import kotlinx.coroutines.flow.MutableStateFlow;

import analytics.Analytics;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

import app.AppUtils;

import appcontext.AppContextProvider;

import com.valnevio.playStore.FreePlayStoreApplication;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;

import mapprovider.MapProvider;
import java.util.StringTokenizer;

import kotlin.jvm.internal.Intrinsics;

import storage.LabelRepository;

import app.location.EmitResetCoroutine;
import app.location.FallbackSearchCoroutine;
import app.location.LocationHistory;
import app.location.LocationRepository;
import app.location.LocationTracker;
import app.location.LocationUpdateListener;
import app.location.LocationUpdater;
import app.location.PermissionDenied;
import app.location.PlaceCoordinatesSync;
import app.location.ShowLocationCoroutine;

import app.geo.parse.LocationData;
import app.geo.parse.LocationDataCompanion;

import app.provider.AppSettings;

import app.network.NetworkChecker;

import elnevia.ElneViaPatterns;

public final class CoreViewModel extends ViewModel {
    public final MutableLiveData canSearch;
    public final LabelRepository dataSource;
    public final LiveData favoriteFlow;
    public final MutableLiveData hasLocation;
    public final LiveData historyFlow;
    /**
     * historyLiveData, locationsLiveData and mapProviderChanged all hold the one MutableLiveData
     * made in the constructor. Observing any of them sees the file URIs that handleIntent posts
     * for import.
     */
    public final MutableLiveData historyLiveData;
    public final MutableLiveData isLoading;
    /**
     * Holds an Integer that starts at 8. handleIntent sets it to 0 when it starts on shared text,
     * and back to 8 when that intent carries neither text nor subject.
     */
    public final MutableLiveData loadingState;
    public final MutableLiveData locationsLiveData;
    public final ArrayList pendingItems;
    public final LocationRepository repository;
    public final MutableLiveData showDialog;
    public final ArrayList<MapProvider> mapProviders = new ArrayList<>();
    // The names other classes read the fields above by.
    public final MutableLiveData mapProviderChanged;
    /**
     * locationRepository and labelRepository are the same objects as repository and dataSource;
     * liveLocation is historyFlow under another name.
     */
    public final LocationRepository locationRepository;
    public final LabelRepository labelRepository;
    public final LiveData<LocationData> liveLocation;
    public final LiveData<LocationData> selectedLocation;
    /**
     * The four event fields are the same objects as hasLocation, isLoading, canSearch and
     * showDialog, which all start at false.
     */
    public final MutableLiveData hasLocationEvent;
    public final MutableLiveData loadingEvent;
    public final MutableLiveData canSearchEvent;
    public final MutableLiveData showDialogEvent;

    public CoreViewModel(LocationRepository locationRepository, LabelRepository labelRepository) {
        this.repository = locationRepository;
        this.dataSource = labelRepository;
        ArrayList arrayList = new ArrayList();
        this.pendingItems = arrayList;
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.historyLiveData = mutableLiveData;
        this.locationsLiveData = mutableLiveData;
        MutableLiveData loading = new MutableLiveData(Integer.valueOf(8));
        this.loadingState = loading;
        this.historyFlow = X_2.a(locationRepository.queryFlow);
        // favorites is also kept in a local because the MediatorLiveData built at the end of the
        // constructor observes it.
        LiveData favorites = X_2.a(locationRepository.stateFlowCopy);
        this.favoriteFlow = favorites;
        Boolean bool = Boolean.FALSE;
        MutableLiveData loadingFlag = new MutableLiveData(bool);
        this.isLoading = loadingFlag;
        this.hasLocation = new MutableLiveData(bool);
        this.canSearch = new MutableLiveData(bool);
        this.showDialog = new MutableLiveData(bool);
        this.hasLocationEvent = this.hasLocation;
        this.loadingEvent = loadingFlag;
        this.canSearchEvent = this.canSearch;
        this.showDialogEvent = this.showDialog;
        // These observers run in the scope returned by X_2.j(this), which is tied to this ViewModel.
        H_2.y(3, X_2.j(this), null, (Function2) (scope, continuation) -> new AddressBarStateCollector(this).collect((Continuation) continuation));
        H_2.y(3, X_2.j(this), null, (Function2) (scope, continuation) -> new DateTimeBarStateCollector(this).collect((Continuation) continuation));
        H_2.y(3, X_2.j(this), null, (Function2) (scope, continuation) -> new AltitudeBarStateCollector(this).collect((Continuation) continuation));
        H_2.y(3, X_2.j(this), null, (Function2) (scope, continuation) -> new MeasureToolsStateCollector().collect((Continuation) continuation));
        H_2.y(3, X_2.j(this), null, (Function2) (scope, continuation) -> new MeasureUnitStateCollector(this).collect((Continuation) continuation));
        H_2.y(3, X_2.j(this), null, (Function2) (scope, continuation) -> new ToolbarFlowCollector(this).collect((Continuation) continuation));
        this.mapProviderChanged = mutableLiveData;
        this.locationRepository = locationRepository;
        this.labelRepository = labelRepository;
        this.liveLocation = this.historyFlow;
        // The locations the repository's results select, without its other results
        androidx.lifecycle.MediatorLiveData<LocationData> selected = new androidx.lifecycle.MediatorLiveData<>();
        // A MediatorLiveData observes favorites only while selectedLocation has an active
        // observer. Until a Location result arrives its value is null, and results of any other
        // kind keep the previous location.
        selected.addSource(favorites, result -> {
            if (result instanceof app.location.Location) {
                selected.setValue(((app.location.Location) result).locationData);
            }
        });
        this.selectedLocation = selected;
    }

    /**
     * Adds both lists to the repository's LocationHistory one entry at a time, then calls
     * publishAll. When syncPlaces is true, the two lists are first handed to PlaceCoordinatesSync
     * through H_2.y with the repository's scope, before the adding starts.
     */
    public final void updateLocations(ArrayList newHistoryLocations, ArrayList newFavoriteLocations, boolean syncPlaces) {
        LocationRepository locationRepository = this.repository;
        if (syncPlaces) {
            H_2.y(3, locationRepository.scope, null, new PlaceCoordinatesSync(newHistoryLocations, newFavoriteLocations, locationRepository, null));
        }
        LocationHistory locationHistory = locationRepository.localSource;
        // Entries come from h7.n_2.y0 applied to the favourite list and then the history list.
        // publishAll runs once, after every entry has been added, not once per entry.
        for (LocationData locationData : (ArrayList<LocationData>) h7.n_2.y0(newFavoriteLocations, newHistoryLocations)) {
            locationHistory.addLocation(locationData);
        }
        locationHistory.publishAll();
    }

    /**
     * A null action does nothing. The action selects one of four branches; each ends in return
     * once it has acted, or in break, which reaches the end without a location change. Any other
     * action, and any type a branch does not name, is ignored or only logged.
     */
    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            LocationData selected = null;
            int index = 0;
            LocationRepository locationRepository = this.repository;
            // Switching on hashCode needs the equals check at the top of each case, because a
            // different action string can share a case's hash. A mismatch breaks out without
            // acting.
            switch (action.hashCode()) {
                case -1173264947: {
                    if (!action.equals("android.intent.action.SEND")) {
                        break;
                    }
                    String type = intent.getType();
                    if (type != null) {
                        if (type.equals("text/plain")) {
                            // The loading value goes to 0 before any parsing. The branches that
                            // find something return without resetting it here.
                            MutableLiveData loading = this.loadingState;
                            loading.setValue(0);
                            String stringExtra = intent.getStringExtra("android.intent.extra.TEXT");
                            if (stringExtra != null) {
                                // Parsers run in a fixed order and the first match wins:
                                // wordsPattern, decimal pairs, degrees-minutes-seconds, then
                                // urlPattern. For wordsPattern, entries 1 and 3 of the match
                                // become the address and label given to ShowLocationCoroutine.
                                String wordsPattern = (String) ElneViaPatterns.wordsPattern.getValue();
                                L8.e_2 wordsMatch = L8.f_2.a(new L8.f_2(wordsPattern), stringExtra);
                                if (wordsMatch != null) {
                                    String address = (String) ((L8.d_2) wordsMatch.a()).get(1);
                                    String label = (String) ((L8.d_2) wordsMatch.a()).get(3);
                                    H_2.y(3, locationRepository.scope, null, new ShowLocationCoroutine(address, label, null, locationRepository));
                                    return;
                                }
                                // Captures latitude and longitude as written, each with 1 to 3
                                // integer digits and a required fractional part, joined by a comma
                                // and an optional space. "45.5, -73.25" gives "45.5" and "-73.25";
                                // "45, 73" does not match.
                                L8.e_2 decimalMatch = L8.f_2.a(new L8.f_2("(-?[0-9]{1,3}\\.[0-9]+)\\,\\s?(-?[0-9]{1,3}\\.[0-9]+)"),
                                        stringExtra);
                                if (decimalMatch != null) {
                                    String latitude = (String) ((L8.d_2) decimalMatch.a()).get(1);
                                    String longitude = (String) ((L8.d_2) decimalMatch.a()).get(2);
                                    locationRepository.setLocation(new LocationData(latitude, longitude));
                                    return;
                                }
                                // Degrees, minutes and seconds, e.g. N 45°12'30" E 25°10'05"
                                L8.e_2 dmsMatch = L8.f_2.a(new L8.f_2("((?>N|S)\\s?[0-9]{1,3}\u00b0\\s?[0-9]{1,2}['\u2032]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"\u2033]?|[0-9]{1,3}\u00b0\\s?[0-9]{1,2}['\u2032]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"\u2033]?\\s?(?>N|S)),?\\s?((?>E|W)\\s?[0-9]{1,3}\u00b0\\s?[0-9]{1,2}['\u2032]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"\u2033]?|[0-9]{1,3}\u00b0\\s?[0-9]{1,2}['\u2032]\\s?[0-9]{1,2}(?>\\.[0-9]+)?[\"\u2033]?\\s?(?>E|W))"),
                                        stringExtra);
                                // Each half may put the hemisphere letter before or after the
                                // numbers, and may have decimal seconds and straight or prime
                                // marks. Unlike the other matches, both captured strings become
                                // doubles through androidx.work.B_2.j before LocationData is
                                // built.
                                if (dmsMatch != null) {
                                    String latitude = (String) ((L8.d_2) dmsMatch.a()).get(1);
                                    String longitude = (String) ((L8.d_2) dmsMatch.a()).get(2);
                                    double latitudeValue = androidx.work.B_2.j(latitude);
                                    double longitudeValue = androidx.work.B_2.j(longitude);
                                    locationRepository.setLocation(new LocationData(latitudeValue, longitudeValue));
                                    return;
                                }
                                // urlPattern is reached only when none of the three earlier
                                // patterns matched; entries 1 and 2 of its match become latitude
                                // and longitude.
                                String urlPattern = (String) ElneViaPatterns.urlPattern.getValue();
                                L8.e_2 urlMatch = L8.f_2.a(new L8.f_2(urlPattern), stringExtra);
                                if (urlMatch != null) {
                                    String latitude = (String) ((L8.d_2) urlMatch.a()).get(1);
                                    String longitude = (String) ((L8.d_2) urlMatch.a()).get(2);
                                    locationRepository.setLocation(new LocationData(latitude, longitude));
                                    return;
                                }
                                // Before the free-text fallbacks, each defaultPatterns entry that
                                // L8.h.Q reports in the text goes through L8.o_2.L with "". The
                                // result replaces stringExtra for every later check.
                                for (String pattern : (String[]) CoreDefaults.defaultPatterns.getValue()) {
                                    if (L8.h.Q(stringExtra, pattern, false)) {
                                        stringExtra = L8.o_2.L(stringExtra, pattern, "");
                                    }
                                }
                                // substring splits the text at httpIndex. Everything before that
                                // index is passed as text and everything from it on as the URL,
                                // both handed to FallbackSearchCoroutine.
                                if (L8.h.Q(stringExtra, "http", false)) {
                                    int httpIndex = L8.h.X(stringExtra, "http", 0, false, 6);
                                    String text = stringExtra.substring(0, httpIndex);
                                    String url = stringExtra.substring(httpIndex);
                                    H_2.y(3, locationRepository.scope, null, new FallbackSearchCoroutine(url, text, null, locationRepository));
                                    return;
                                }
                                // With no coordinates and no link, the whole remaining text goes
                                // to ShowLocationCoroutine as the address, with no label.
                                H_2.y(3, locationRepository.scope, null, new ShowLocationCoroutine(stringExtra, null, null, locationRepository));
                                return;
                            }
                            // This is reached only when the TEXT extra is missing; the subject
                            // line is then used as the address instead.
                            String subject = intent.getStringExtra("android.intent.extra.SUBJECT");
                            if (subject == null) {
                                Bundle extras = intent.getExtras();
                                // With neither extra there is nothing to look up. The intent and
                                // its extras are logged, a toast is shown, and the loading value
                                // returns to 8.
                                String message = "Both subject and body are null with intent: " + intent
                                        + " with extras: " + extras;
                                Analytics analytics = Analytics.instance;
                                Analytics.logActionWithLabel("CoreActivity", "handleActionSend", message);
                                AppUtils.showToastFromResource(2131951686);
                                loading.setValue(8);
                                return;
                            }
                            H_2.y(3, locationRepository.scope, null, new ShowLocationCoroutine(subject, null, null, locationRepository));
                            return;
                        }
                        // Types other than text/plain are logged and otherwise ignored; a null
                        // type is not even logged.
                        Analytics analytics = Analytics.instance;
                        Analytics.logActionWithLabel("CoreActivity", "checkReceivedIntent", "unhandled type: ".concat(type));
                    }
                    break;
                }
                case -1173171990: {
                    if (!action.equals("android.intent.action.VIEW")) {
                        break;
                    }
                    // A VIEW intent without a data URI does nothing.
                    Uri data = intent.getData();
                    if (data != null) {
                        String type = intent.getType();
                        // Types not excluded by the cursor-item and "geo" checks either name one
                        // of the three file types, whose URI is posted to historyLiveData, or are
                        // read from the q parameter. The excluded types and a null type go to the
                        // query parsing further down.
                        if (type != null && !L8.h.Q(type, "vnd.android.cursor.item", false) && !type.equals("geo")) {
                            if (!type.equals("application/octet-stream") && !type.equals("application/vnd.mcb")
                                    && !type.equals("application/vnd.google-earth.kml+xml")) {
                                try {
                                    // q must be "lat,lng": q=45.5,-73.25 gives the tokens "45.5"
                                    // and "-73.25", and any further tokens are ignored. A missing
                                    // q, or one without a comma, makes the tokenizer throw; the
                                    // catch then shows a toast, logs the URI and breaks without a
                                    // location.
                                    String queryParameter = data.getQueryParameter("q");
                                    StringTokenizer tokenizer = new StringTokenizer(queryParameter, ",");
                                    String latitude = tokenizer.nextToken();
                                    String longitude = tokenizer.nextToken();
                                    locationRepository.setLocation(new LocationData(latitude, longitude));
                                    return;
                                } catch (Exception e) {
                                    AppUtils.showToastFromResource(2131951686);
                                    Analytics analytics = Analytics.instance;
                                    Analytics.logError("Failed to parse coordinates from URI: " + data, e);
                                    break;
                                }
                            }
                            // Files to import are handed over as they are
                            this.historyLiveData.setValue(data);
                            return;
                        }
                        // Coordinates are sought first in the URI's query and then in the whole
                        // URI string, using the same decimal-pair pattern as shared text. The
                        // query text itself is the last resort.
                        try {
                            String query = data.getQuery();
                            Log.d("CoreViewModel", "Our action is view data query is: " + query);
                            L8.e_2 queryMatch = androidx.work.B_2.C(query,
                                    "(-?[0-9]{1,3}\\.[0-9]+)\\,\\s?(-?[0-9]{1,3}\\.[0-9]+)");
                            // A match counts only if it is non-null and its entries are not empty.
                            if (queryMatch != null && !((h7.a_2) queryMatch.a()).isEmpty()) {
                                String latitude = (String) ((L8.d_2) queryMatch.a()).get(1);
                                String longitude = (String) ((L8.d_2) queryMatch.a()).get(2);
                                locationRepository.setLocation(new LocationData(latitude, longitude));
                                return;
                            }
                            Analytics analytics = Analytics.instance;
                            Analytics.logActionWithLabel("AMapActivity", "handleActionView",
                                    "failed to find coordinates in query: " + query + " we will use: " + data
                                    + " instead.");
                            L8.e_2 dataMatch = androidx.work.B_2.C(data.toString(),
                                    "(-?[0-9]{1,3}\\.[0-9]+)\\,\\s?(-?[0-9]{1,3}\\.[0-9]+)");
                            if (dataMatch != null && !dataMatch.a().isEmpty()) {
                                String latitude = (String) ((L8.d_2) dataMatch.a()).get(1);
                                String longitude = (String) ((L8.d_2) dataMatch.a()).get(2);
                                locationRepository.setLocation(new LocationData(latitude, longitude));
                                return;
                            }
                            Analytics.logActionWithLabel("CoreViewModel", "handleActionView",
                                    "failed to find coordinates in query #2: " + query);
                            if (query != null) {
                                // As a last resort, the query after two L8.o_2.L passes (over "q="
                                // and over newlines) is handed to selectLocation. A null query
                                // falls through to break.
                                locationRepository.selectLocation(L8.o_2.L(L8.o_2.L(query, "q=", ""), "\n", " "));
                                return;
                            }
                        } catch (Exception e) {
                            AppUtils.showToastFromResource(2131951686);
                            Analytics analytics = Analytics.instance;
                            Analytics.logException(e);
                        }
                    }
                    break;
                }
                case -1564846016: // "com.valnevio.action.SEARCH_SUGGESTION".hashCode()
                    // A tapped search suggestion. The URI's last path segment must be a decimal
                    // index into the chosen list, so ".../3" selects entry 3. A segment that is
                    // not an integer, or an index past the list's end, throws from parseInt or
                    // get.
                    if (action.equals("com.valnevio.action.SEARCH_SUGGESTION")) {
                        Uri data = intent.getData();
                        if (data != null) {
                            String lastPathSegment = data.getLastPathSegment();
                            if (lastPathSegment != null) {
                                BaseBundle extras = intent.getExtras();
                                String key = extras != null ? extras.getString("intent_extra_data_key") : null;
                                int position = Integer.parseInt(lastPathSegment);
                                LocationHistory locationHistory = locationRepository.localSource;
                                // Only the key "history_key" selects history; any other key, and
                                // missing extras, select favorites.
                                if (Intrinsics.areEqual(key, "history_key")) {
                                    ArrayList history = locationHistory.history;
                                    if (!history.isEmpty()) {
                                        selected = (LocationData) history.get(position);
                                    }
                                } else {
                                    ArrayList favorites = locationHistory.favorites;
                                    if (!favorites.isEmpty()) {
                                        selected = (LocationData) favorites.get(position);
                                    }
                                }
                            }
                            // A found entry becomes the location and is touched in the local
                            // history. A null last segment or an empty list leaves selected null,
                            // which is only logged.
                            if (selected != null) {
                                locationRepository.setLocation(selected);
                                locationRepository.localSource.touchLocation(selected);
                                return;
                            }
                            Analytics analytics = Analytics.instance;
                            Analytics.logActionWithLabel("CoreViewModel", "handleActionClickOnSuggestion",
                                    "Failed to find location for the given intent data: " + data);
                            return;
                        }
                    }
                    break;
                case 2068413101: {
                    if (!action.equals("android.intent.action.SEARCH")) {
                        break;
                    }
                    // The query is matched against history first, and is searched as new text only
                    // when no entry matches. A null query does nothing.
                    String query = intent.getStringExtra("query");
                    if (query != null) {
                        LocationHistory locationHistory = locationRepository.localSource;
                        ArrayList history = locationHistory.history;
                        int size = history.size();
                        while (index < size) {
                            String address = ((LocationData) history.get(index)).address;
                            String rawConvertedCoordinates = ((LocationData) history.get(index)).rawConvertedCoordinates;
                            String alias = ((LocationData) history.get(index)).alias;
                            // The first history entry whose address, raw converted coordinates or
                            // alias passes L8.o_2.G with the query (third argument true) ends the
                            // scan; later matches are ignored.
                            if (!L8.o_2.G(address, query, true) && !L8.o_2.G(rawConvertedCoordinates, query, true)
                                    && !L8.o_2.G(alias, query, true)) {
                                index++;
                                continue;
                            }
                            if (!history.isEmpty()) {
                                selected = (LocationData) history.get(index);
                            }
                            if (selected != null) {
                                Object found = history.get(index);
                                // The matched entry is touched in history before it becomes the
                                // location.
                                locationHistory.touchLocation((LocationData) found);
                            }
                            break;
                        }
                        if (selected != null) {
                            locationRepository.setLocation(selected);
                            return;
                        }
                        locationRepository.selectLocation(query);
                        return;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Starts GPS updates for the repository's LocationTracker. With the fine-location permission
     * and the GPS provider on, the tracker's gpsListener is registered. With GPS off, only a toast
     * appears. Without the permission, the tracker's state flow is set to PermissionDenied and
     * nothing is registered.
     */
    public final void startLocationUpdates() {
        LocationTracker locationTracker = this.repository.gpsSource;
        ConnectivityManager connectivityManager = NetworkChecker.connectivityManager;
        FreePlayStoreApplication application = FreePlayStoreApplication.instance;
        if (androidx.core.content.ContextCompat.checkSelfPermission(AppContextProvider.getAppContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            if (NetworkChecker.locationManager.isProviderEnabled("gps")) {
                LocationUpdateListener gpsListener = locationTracker.gpsListener;
                // Per LocationManager.requestLocationUpdates, updates come at most every 1000 ms
                // and only after at least 1 m of movement. The tracker's own locationManager
                // registers them; NetworkChecker's manager only answers whether GPS is enabled.
                locationTracker.locationManager.requestLocationUpdates("gps", 1000L, 1.0f, gpsListener);
                return;
            }
            Toast.makeText(AppContextProvider.getAppContext(), 2131951905, 1).show();
            return;
        }
        PermissionDenied permissionDenied = PermissionDenied.instance;
        MutableStateFlow stateFlow = locationTracker.getStateFlow();
        stateFlow.setValue(permissionDenied);
    }

    /**
     * Restores the stored location, but only while the repository's currentLocation has no value,
     * so this call never replaces a location already set. It resets the repository, decodes the
     * stored JSON and prefers the matching favourite object. It then either starts LocationUpdater
     * or calls emitLoading.
     */
    public final void loadSavedLocation() {
        LocationData savedLocation;
        LocationRepository locationRepository = this.repository;
        boolean hasValue = locationRepository.currentLocation.hasValue();
        CoroutineScope coroutineScope = locationRepository.scope;
        if (!hasValue) {
            System.out.println((Object) "LocationRepository Sam: emit loading");
            H_2.y(3, coroutineScope, null, new EmitResetCoroutine(locationRepository, null));
            LocationHistory locationHistory = locationRepository.localSource;
            LocationDataCompanion companion = LocationData.Companion;
            AppSettings appSettings = AppSettings.INSTANCE;
            String jsonLocation = (String) AppSettings.currentLocationPref.getValue(appSettings, AppSettings.PROPERTIES[22]);
            // When nothing is stored, a LocationData built from nulls and 8191 is used, and it is
            // judged by hasValidCoordinates like any other.
            if (jsonLocation.length() == 0) {
                savedLocation = new LocationData(null, null, 8191);
            } else {
                try {
                    Json json = Json.Default;
                    savedLocation = (LocationData) json.decodeFromString(companion.serializer(), jsonLocation);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = "Decoding json: ".concat(jsonLocation);
                    System.out.println((Object) message);
                    Json json = Json.Default;
                    savedLocation = LocationDataCompanion.fromJsonObject(JsonElementKt.getJsonObject((JsonElement) json.decodeFromString(JsonElementSerializer.INSTANCE, jsonLocation)));
                }
            }
            ArrayList favorites = locationHistory.favorites;
            // indexOf compares with equals, so a saved copy equal to a favourite is replaced by
            // the object held in favorites. Any other saved location has isFavorite cleared.
            int indexOf = favorites.indexOf(savedLocation);
            if (indexOf >= 0) {
                savedLocation = (LocationData) favorites.get(indexOf);
            } else if (savedLocation != null) {
                savedLocation.isFavorite = false;
            }
            // Valid coordinates start LocationUpdater in the repository scope; a null location or
            // invalid coordinates call emitLoading instead.
            if (savedLocation == null || !savedLocation.hasValidCoordinates()) {
                locationRepository.emitLoading();
            } else {
                H_2.y(3, coroutineScope, null, new LocationUpdater(locationRepository, savedLocation, null));
            }
        }
    }

    /**
     * The activity has finished starting (after the consent and start dialogs when ads are on):
     * the stored location is shown unless there is one already.
     */
    public final void onActivityReady() {
        loadSavedLocation();
    }

    /** The location permission was granted for a location request: the request is made again. */
    public final void requestLocation() {
        this.repository.emitLoading();
    }

    /** The location permission was granted for live updates: they are started. */
    public final void continueAfterPermission() {
        startLocationUpdates();
    }

    public final void saveFavorite(LocationData location) {
        this.repository.addFavorite(location);
    }

    /**
     * Saves the edited address, alias and label of a history or favourite entry; the selected
     * location gets the same address and alias when it is that entry.
     */
    public final void updateLocation(LocationData location, String address, String alias, Integer labelId) {
        location.address = address;
        location.alias = alias;
        location.labelId = labelId;
        LocationData selected = this.repository.currentLocation;
        // The edit is copied to the current location only when it is a different object equal to
        // the edited one, since the same object already carries the edit. labelId is not copied to
        // it.
        if (selected != location && Intrinsics.areEqual(selected, location)) {
            selected.address = address;
            selected.alias = alias;
        }
        // The local history's updateLocation runs last, after both objects hold the new values.
        this.repository.localSource.updateLocation(location);
    }
}
