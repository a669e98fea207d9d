/*
 * Holds the values the map screen displays and keeps them in step with the location repository and
 * the settings. The constructor seeds title, address, coordinates and label from the repository's
 * current location, and forwards GPS location states into liveData. It ties four bar visibilities
 * to the summary's enabled state, then launches three coroutines that feed the address-bar
 * setting, the date/time-bar setting and the repository's states into SelectedLocationCollector.
 * Those collectors and VisibilityObserver write back into this object's fields.
 */
package app.map4;

import N8.H_2;

import androidx.lifecycle.J_2;
import androidx.lifecycle.K_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.F_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d0_2;

import android.location.LocationManager;

import app.db.LabelColorQuery;
import app.db.LabelQueries;
import storage.LabelRepository;
import app.labels.LabelSource;
import app.location.LocationRepository;
import app.location.LocationTracker;
import app.geo.parse.LocationData;
import app.mapui.FunctionObserver;
import app.mapui.SummaryViewModel;
import app.provider.AppSettings;

public final class MapViewModel extends d0_2 {

    public final LocationRepository repository;
    public final LabelRepository dataSource;

    /**
     * Each bar is recomputed through a VisibilityObserver of the matching kind registered in the
     * constructor: 0 main, 1 secondary, 2 address, 3 date/time.
     */
    public final J_2 mainBarVisibility = new J_2();
    public final J_2 addressBarVisibility = new J_2();
    public final J_2 dateTimeBarVisibility = new J_2();
    public final J_2 secondaryBarVisibility = new J_2();
    public final K_2 selectedLocation = new K_2();
    public final K_2 locationTitle;
    public final K_2 locationAddress;
    public final K_2 locationCoordinates;
    public final K_2 locationLabel;
    public final K_2 markerColor = new K_2();
    public final K_2 loadingVisibility;

    // Live-location fixes of the repository's GPS source (LocationData), observed while the
    // live-location toggle is on.
    public final F_2 liveData = new F_2();
    // The waypoint whose distance the waypoint readout shows (LocationData)
    public final MutableLiveData<LocationData> waypoint = new MutableLiveData<>();
    // Whether the map follows the live location (Boolean)
    public final MutableLiveData<Boolean> autoTracking = new MutableLiveData<>(Boolean.FALSE);
    // The map's loading state
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    // A location to mark on the map
    public final MutableLiveData<LocationData> markerLocation = new MutableLiveData<>();

    public MapViewModel(LocationRepository repository, LabelRepository dataSource) {
        this.repository = repository;
        this.dataSource = dataSource;

        // Initial location
        locationTitle = new K_2(repository.currentLocation.labeledConvertedCoordinates);
        locationAddress = new K_2(repository.currentLocation.address);
        // locationCoordinates is seeded from the date and time, and the collector's DateTime and
        // Location branches later update it with date and time as well.
        locationCoordinates = new K_2(repository.currentLocation.dateAndTime);
        // The altitude is stored as its String.valueOf text; later values come from the
        // collector's Elevation and Location branches.
        locationLabel = new K_2(String.valueOf(repository.currentLocation.getAltitude()));

        // Loading indicator starts hidden
        loadingVisibility = new K_2(Integer.valueOf(8));

        // asLiveData collects the GPS source's state flow only while liveData has active
        // observers, since addSource observes its sources only then.
        liveData.addSource(FlowLiveDataConversions.asLiveData(repository.gpsSource.getLocationState()), liveData::setValue);

        androidx.lifecycle.LiveData summaryLiveData = SummaryViewModel.enabledLiveData;

        // All four bars register on the same summary LiveData, each wrapped in a kind-4
        // FunctionObserver.
        final VisibilityObserver mainBarVisibilityObserver = new VisibilityObserver(this, 0);
        mainBarVisibility.l(summaryLiveData, new FunctionObserver(mainBarVisibilityObserver, 4));
        final VisibilityObserver secondaryBarVisibilityObserver = new VisibilityObserver(this, 1);
        secondaryBarVisibility.l(summaryLiveData, new FunctionObserver(secondaryBarVisibilityObserver, 4));

        final VisibilityObserver addressBarVisibilityObserver = new VisibilityObserver(this, 2);
        addressBarVisibility.l(summaryLiveData, new FunctionObserver(addressBarVisibilityObserver, 4));

        final VisibilityObserver dateTimeBarVisibilityObserver = new VisibilityObserver(this, 3);
        dateTimeBarVisibility.l(summaryLiveData, new FunctionObserver(dateTimeBarVisibilityObserver, 4));

        // Launched last, after every field is assigned, because the collectors write into those
        // fields from the moment they run.
        H_2.y(3, X_2.j(this), null, new CollectAddressBarState(this, null));
        H_2.y(3, X_2.j(this), null, new CollectDateTimeBarState(this, null));
        H_2.y(3, X_2.j(this), null, new CollectSelectedLocationState(this, null));
    }

    /**
     * Returns 0 only when be is true and the summary is hidden, otherwise 8: be = true with the
     * summary shown gives 8. The viewModel argument is never read.
     */
    public static int visibilityFor(MapViewModel viewModel, boolean be) {
        int buttonVisibility = be ? 0 : 8;
        return !SummaryViewModel.isSummaryVisible() ? buttonVisibility : 8;
    }

    public final LocationRepository getLocationRepository() {
        return repository;
    }

    /** The map's state as the street view reads it: the repository with the current location. */
    public final LocationRepository getMapState() {
        return repository;
    }

    /** Starts GPS fixes for the live location (1 s, any distance); they arrive in liveData. */
    @android.annotation.SuppressLint("MissingPermission")
    public final void startLocationUpdates() {
        LocationTracker tracker = repository.gpsSource;
        // LocationManager replaces the earlier request when the same listener registers again
        // rather than adding a second one, and it throws SecurityException without location
        // permission.
        tracker.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, tracker.gpsListener);
    }

    /**
     * Both a null id and a lookup that returns no colour fall back to -2659; a stored Long is
     * narrowed to int, keeping its low 32 bits.
     */
    public final int getLabelColor(Integer selectedColor) {
        LabelSource source = this.dataSource.source;
        if (selectedColor != null) {
            int id = selectedColor.intValue();
            LabelQueries queries = source.queries;
            LabelColorQuery query = new LabelColorQuery(queries, id, null);
            // SELECT color FROM LabelEntity WHERE id = ?, with id bound as a parameter
            Long c = query.executeAsOneOrNull();
            if (c != null) {
                return (int) c.longValue();
            }
        }
        return -2659;
    }

    /**
     * The coroutines the constructor launches: each collects one flow for the rest of the view
     * model's life and hands every value to SelectedLocationCollector of its kind (0 address-bar
     * setting, 1 date/time-bar setting, 2 the repository's location states).
     */
    static final class CollectAddressBarState implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final MapViewModel viewModel;

        /**
         * completion is ignored; only the view model is kept.
         */
        CollectAddressBarState(MapViewModel viewModel, Continuation<?> completion) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            SelectedLocationCollector collector = new SelectedLocationCollector(viewModel, 0);
            return AppSettings.showAddressBarStateFlow.collect(collector, continuation);
        }
    }

    static final class CollectDateTimeBarState implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final MapViewModel viewModel;

        CollectDateTimeBarState(MapViewModel viewModel, Continuation<?> completion) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            SelectedLocationCollector collector = new SelectedLocationCollector(viewModel, 1);
            return AppSettings.showDateAndTimeBarStateFlow.collect(collector, continuation);
        }
    }

    static final class CollectSelectedLocationState implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final MapViewModel viewModel;

        CollectSelectedLocationState(MapViewModel viewModel, Continuation<?> completion) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            SelectedLocationCollector collector = new SelectedLocationCollector(viewModel, 2);
            // Unlike the two settings flows, this stateFlow is reached through the view model's
            // repository, the one passed to its constructor.
            return viewModel.repository.stateFlow.collect(collector, continuation);
        }
    }
}
