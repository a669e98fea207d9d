package app.location

import android.content.Context
import android.location.LocationManager
import app.geo.parse.Coordinates
import app.geo.parse.LocationData
import com.valnevio.playStore.FreePlayStoreApplication
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handle everything related to location listening.
 */
class LocationTracker {

    var tracking: Boolean = false
    var lastUpdateTime: Long = 0L

    private val locationManager: LocationManager =
        FreePlayStoreApplication.getAppContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    var lastLocation: Coordinates = Coordinates()
    var previousLocation: Coordinates = Coordinates()

    /**
     * lazy defers creating the initial empty LocationData until the flow is first read.
     */
    val locationState: MutableStateFlow<LocationData> by lazy { MutableStateFlow(LocationData(Coordinates())) }
    val stateFlow = MutableStateFlow<LocationState>(IdleAddress)

    private val gpsListener = TrackerLocationListener(this, 1)
    private val networkListener = TrackerLocationListener(this, 0)
    private val passiveListener = TrackerLocationListener(this, 2)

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
}
