/*
 * View model behind the selection lists. It exposes repository flows as LiveData, holds the
 * selection state and search query, and carries the loading flag and result path of an export. On
 * creation it reads the favorites sort preference. Depending on its value, it reorders the
 * repository's favorites list in place and saves it, either with a fixed comparator or by distance
 * from the best available current location. toJson serializes both stored lists for the JSON
 * export.
 */
package app.history;

import kotlin.reflect.KProperty;

import distance.LocationUpdater;

import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.ArrayListSerializer;

import app.geo.parse.Coordinates;
import app.db.entity.LocationEntity;
import app.geo.parse.LocationData;
import app.geo.parse.LocationDataCompanion;

import app.location.LocationHistory;
import app.location.LocationRepository;
import app.location.LocationTracker;

import app.provider.AppSettings;

import app.kml.xml.UiHelpers;

import app.location.AppContextProvider;

import storage.LabelRepository;

import androidx.core.content.ContextCompat;

import sorting.SortKey;

import internal.Intrinsics;

public final class HistoryViewModel extends ViewModel {
    /**
     * Kept here rather than in the fragment, so onViewCreated can restart action mode when the
     * view is created again.
     */
    public boolean selectionMode;
    public final LocationRepository repository;
    public final LabelRepository labelRepository;
    public final LiveData historyItems;
    public final LiveData currentLocation;
    public String searchQuery;
    /**
     * Indices into the adapter's full records list, chosen in action mode; the fragment clears
     * this list when action mode ends.
     */
    public final ArrayList selectedPositions;
    /**
     * Each mutable and plain pair refers to one object; the export coroutines write through the
     * mutable names.
     */
    public final MutableLiveData mutableLoading;
    public final MutableLiveData loading;
    public final MutableLiveData mutableResult;
    public final MutableLiveData result;

    public HistoryViewModel(LocationRepository locationRepository, LabelRepository labelRepository) {
        super();
        this.repository = locationRepository;
        this.labelRepository = labelRepository;
        this.historyItems = FlowLiveDataConversions.asLiveData(locationRepository.historyItems);
        this.currentLocation = FlowLiveDataConversions.asLiveData(locationRepository.queryFlow);
        this.searchQuery = "";
        this.selectedPositions = new ArrayList();
        MutableLiveData loadingData = new MutableLiveData();
        this.mutableLoading = loadingData;
        this.loading = loadingData;
        MutableLiveData resultData = new MutableLiveData();
        this.mutableResult = resultData;
        this.result = resultData;
        AppSettings settings = AppSettings.INSTANCE;
        settings.getClass();
        KProperty sortProperty = AppSettings.PROPERTIES[18];
        // Only the values 2 and 1 cause a reorder, and any other stored value leaves favorites in
        // their current order.
        int sortOrder = ((Number)AppSettings.sortFavoritesValuePref.getValue(settings, sortProperty)).intValue();
        if(sortOrder == 2) {
            SortKey sortKey = new SortKey(18);
            LocationHistory localSource = locationRepository.localSource;
            ArrayList favoritesList = localSource.favorites;
            // sortedWith returns a new list, so its contents are copied back into the same
            // ArrayList instance. That way holders of the repository's list see the new order, and
            // save then persists it.
            List list = CollectionsKt.sortedWith(favoritesList, sortKey);
            favoritesList.clear();
            favoritesList.addAll((Collection)list);
            localSource.save();
            return;
        }
        if(sortOrder == 1) {
            // A value of 1 selects distance ordering, which first needs a reference location.
            this.updateLocation();
        }
    }

    public static final String toJson(HistoryViewModel historyViewModel) {
        LocationHistory localSource = historyViewModel.repository.localSource;
        // The result has two keys, history_key and favorites_key, and each holds an array of
        // LocationData encoded with its serializer.
        Pair[] pairs = new Pair[2];
        Json json = Json.Default;
        ArrayList history = localSource.history;
        json.getClass();
        LocationDataCompanion companion = LocationData.Companion;
        KSerializer historySerializer = companion.serializer();
        JsonElement historyJson = json.encodeToJsonElement(new ArrayListSerializer(historySerializer), history);
        pairs[0] = new Pair("history_key", historyJson);
        ArrayList favorites = localSource.favorites;
        KSerializer favoritesSerializer = companion.serializer();
        JsonElement favoritesJson = json.encodeToJsonElement(new ArrayListSerializer(favoritesSerializer), favorites);
        pairs[1] = new Pair("favorites_key", favoritesJson);
        Map map = MapsKt.mapOf(pairs);
        return new JsonObject(map).toString();
    }

    public final void updateLocation() {
        LocationRepository locationRepository = this.repository;
        LocationTracker locationTracker = locationRepository.gpsSource;
        Coordinates betterLocation;
        // 0 is PERMISSION_GRANTED. Without fine-location permission, no system fix is read and the
        // tracker's previous location is used instead.
        if(ContextCompat.checkSelfPermission(AppContextProvider.getContext(), "android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationManager locationManager = locationTracker.locationManager;
            Location gpsLocation = locationManager.getLastKnownLocation("gps");
            Coordinates gpsFix = null;
            if(gpsLocation == null) {
                gpsFix = null;
            }
            else {
                gpsFix = UiHelpers.fromLocation(gpsLocation);
            }
            Location networkLocation = locationManager.getLastKnownLocation("network");
            Coordinates networkFix = null;
            if(networkLocation != null) {
                networkFix = UiHelpers.fromLocation(networkLocation);
            }
            // The GPS fix is kept only when isBetterLocation prefers it over the network fix.
            // Otherwise the network fix is taken even when null, and a null choice then falls back
            // to the tracker's previous location.
            betterLocation = gpsFix;
            if(!UiHelpers.isBetterLocation(gpsFix, networkFix)) {
                betterLocation = networkFix;
            }
            if(betterLocation == null) {
                betterLocation = locationTracker.previousLocation;
            }
        }
        else {
            betterLocation = locationTracker.previousLocation;
        }
        // A location with a NaN latitude or longitude counts as unknown and is replaced by the
        // repository's current location state value.
        if(Double.isNaN(betterLocation.latitude) || Double.isNaN(betterLocation.longitude)) {
            betterLocation = locationRepository.queryFlow.getValue().location;
        }
        LocationHistory localSource = locationRepository.localSource;
        Intrinsics.checkNotNullParameter(betterLocation, "userLocation");
        // Favorites are ordered by the comparator built from this location, then written back into
        // the same list and saved, just as in the preference-based sort.
        LocationUpdater distanceComparator = new LocationUpdater(betterLocation, 3);
        ArrayList favoritesList = localSource.favorites;
        List list = CollectionsKt.sortedWith(favoritesList, distanceComparator);
        favoritesList.clear();
        favoritesList.addAll((Collection)list);
        localSource.save();
    }

    /** The history list as LocationHistory publishes it (MultiLocationUpdate values). */
    public final LiveData getObserveLiveLocations() {
        return this.historyItems;
    }

    /** The favourites list as LocationHistory publishes it (MultiLocationUpdate values). */
    public final LiveData getObservePermanentFavorites() {
        if (this.favoriteItems == null) {
            this.favoriteItems = FlowLiveDataConversions.asLiveData(this.repository.localSource.getFavoritesStateRef());
        }
        return this.favoriteItems;
    }

    private LiveData favoriteItems;

    /**
     * Puts the favourites in the order they were stored (row id), saves and publishes them. They
     * are read from their rows again, since those added since the start do not know their ids.
     */
    public final void sortFavoritesByAdded() {
        LocationHistory localSource = this.repository.localSource;
        ArrayList<LocationData> favorites = localSource.favorites;
        favorites.clear();
        for (LocationEntity row : localSource.queries.selectFavorites().executeAsList()) {
            favorites.add(LocationHistory.Companion.toLocation(row));
        }
        favorites.sort((first, second) -> Long.compare(first.id, second.id));
        localSource.save();
    }
}
