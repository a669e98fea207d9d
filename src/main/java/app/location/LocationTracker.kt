package app.location

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import app.geo.parse.Coordinates
import app.geo.parse.LocationData
import app.mapui.MapActions
import com.valnevio.playStore.FreePlayStoreApplication
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Handle everything related to location listening.
 */
class LocationTracker {

    var tracking: Boolean = false
    @JvmField var lastUpdateTime: Long = 0L

    @JvmField val locationManager: LocationManager =
        FreePlayStoreApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @JvmField var lastLocation: Coordinates = Coordinates()
    @JvmField var previousLocation: Coordinates = Coordinates()

    /**
     * lazy defers creating the initial empty LocationData until the flow is first read.
     */
    val locationState: MutableStateFlow<LocationData> by lazy { MutableStateFlow(LocationData(Coordinates())) }
    val stateFlow = MutableStateFlow<LocationState>(IdleAddress)

    @JvmField val gpsListener = LocationUpdateListener(this, 1)
    @JvmField val networkListener = LocationUpdateListener(this, 0)
    @JvmField val passiveListener = LocationUpdateListener(this, 2)

    /** The listener of live location updates (mode 1); the same object as gpsListener. */
    val locationListener: LocationUpdateListener
        get() = gpsListener

    /** When the running my-location request started; 0 when none is running. */
    @JvmField var requestStartTime: Long = 0L

    /** Whether a fix arrived since the request started; the same flag as [tracking]. */
    var locationReceived: Boolean
        get() = tracking
        set(value) {
            tracking = value
        }

    /**
     * Ends a my-location request 30 s after it started: the one-shot listeners (GPS mode 0,
     * network mode 2) stop, the request counts as finished, and a request that got no fix reports
     * LocationFailure(1).
     */
    fun onRequestTimeout() {
        locationManager.removeUpdates(networkListener)
        locationManager.removeUpdates(passiveListener)
        requestStartTime = 0L
        if (!locationReceived) {
            stateFlow.value = LocationFailure(1)
        }
    }

    /**
     * Reset the internal values for tracking state and flow emitters.
     * Note: It also resets the LocationData state flow.
     * @param coordinates Initial coordinates to publish.
     */
    fun resetLocation(coordinates: Coordinates) {
        stateFlow.value = IdleAddress
        // Only the network and passive listeners are removed; the GPS listener keeps running.
        locationManager.removeUpdates(networkListener)
        locationManager.removeUpdates(passiveListener)
        tracking = true
        // Zero marks that no update has been received since this reset.
        lastUpdateTime = 0L
        val newLocation = LocationData(coordinates)
        locationState.value = newLocation
        // Invalid coordinates still reach locationState, but stateFlow reports LocationFailure(1)
        // instead of an update.
        stateFlow.value = if (!newLocation.hasValidCoordinates()) LocationFailure(1) else SingleLocationUpdate(newLocation)
    }

    companion object {
        /** The location subscription of each registered screen. */
        private val subscriptions = HashMap<MapActions, Job>()

        /**
         * The screen follows the tracked location while its lifecycle is started: each valid
         * location published to the shared tracker's locationState is passed to setCurrentLocation.
         * Registering again replaces the earlier subscription.
         */
        @JvmStatic
        fun register(fragment: MapActions, lifecycle: Lifecycle) {
            unregister(fragment)
            val tracker = GlobalContext.get().get<LocationTracker>()
            subscriptions[fragment] = lifecycle.coroutineScope.launch {
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    tracker.locationState.collect { location ->
                        if (location.hasValidCoordinates()) {
                            fragment.setCurrentLocation(location)
                        }
                    }
                }
            }
        }

        /** Ends the subscription made by [register]; a screen not registered is ignored. */
        @JvmStatic
        fun unregister(fragment: MapActions) {
            subscriptions.remove(fragment)?.cancel()
        }
    }
}
