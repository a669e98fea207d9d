package app.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import app.geocode.AddressRepository
import app.geocode.LocationSearchRepository
import app.provider.AppSettings
import app.geo.parse.LocationData
import app.util.async.AppContextProvider
import app.util.async.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class LocationRepository(
    private val localSource: LocationHistory,
    private val remoteSource: CoordinateFormatter,
    private val gpsSource: GPSLocationDataSource,
    private val geocodeSource: AddressRepository,
    private val placesSource: LocationSearchRepository,
    private val addressSource: UrlLocationResolver,
    private val scope: CoroutineScope
) {
    val combinedFlow = merge(gpsSource.stateFlow, geocodeSource.addressFlow, placesSource.resultsFlow,
        remoteSource.convertedFlow, addressSource.locationFlow)
    var currentLocation: LocationData = LocationData()

    val stateFlow = MutableStateFlow<LocationCoordinates>(IdleAddress)
    /**
     * Same instance as stateFlow, not a copy.
     */
    val stateFlowCopy = stateFlow
    val queryFlow = gpsSource.locationUpdates
    val errorFlow = localSource.addressState
    val loadingFlow = localSource.historyState

    init {
        scope.launch { SelectLocationDataCoroutine(this@LocationRepository).invoke() }
        scope.launch { CoordinateTypeSyncLauncher(this@LocationRepository).invoke() }
        scope.launch { LocationSyncLauncher(this@LocationRepository).invoke() }
    }

    suspend fun updateCoordinateType() {
        if (currentLocation.hasValidCoordinates()) {
            remoteSource.formatByType(currentLocation.toLatLng(), AppSettings.getCoordinatesTypeValue())
        } else {
            println("LocationRepository don't update coordinate type because selected location doesn't have lat long")
        }
    }

    fun addToRecent(location: LocationData) {
        // Duplicates, by equality, are ignored. New entries go to index 0, so history stays newest
        // first, and the flag is set before the insert so the stored row carries it.
        if (!localSource.history.contains(location)) {
            localSource.history.add(0, location)
            location.isHistory = true
            localSource.insertLocation(location)
            localSource.publishAll()
        }
    }

    suspend fun emitLocationResult(result: LocationCoordinates) {
        println("LocationRepository: emitLocationResult $result")
        when (result) {
            is Location -> {
                currentLocation = result.location
                currentLocation.coordinateType = AppSettings.getCoordinatesTypeValue()
                if (currentLocation.address.isEmpty()) setAddress(currentLocation)
                // Called only without altitude, so refreshLocation takes its reset branch here
                // when live location is enabled.
                if (!currentLocation.hasAltitude()) refreshLocation()
                if (currentLocation.formattedCoordinates.isEmpty()) {
                    currentLocation.setConvertedCoordinates(
                        remoteSource.convertLocation(currentLocation.toLatLng(), AppSettings.getCoordinatesTypeValue())
                    )
                }
            }
            is Address -> {
                currentLocation.address = result.address
            }
            is LatLng -> {
                // A LatLng result starts a fresh LocationData. The address, date and altitude of
                // the previous selection are dropped, and the address is looked up again below.
                currentLocation =  LocationData()
                // Only latitude is checked. A result with a latitude but no longitude is not
                // converted.
                if (result.convertedCoordinates.latitude.isEmpty()) {
                    val converted = remoteSource.convertLocation(result.latLng, AppSettings.getCoordinatesTypeValue())
                    result.convertedCoordinates.longitude = converted.longitude
                    result.convertedCoordinates.latitude = converted.latitude
                }
                currentLocation.location.latitude = result.latLng.latitude
                currentLocation.location.longitude = result.latLng.longitude
                currentLocation.setConvertedCoordinates(result.convertedCoordinates)
                findAddress(currentLocation)
                if (AppSettings.isShowDateAndTime) {
                    if (currentLocation.dateAndTime.isNotBlank()) {
                        scope.launch { TimeZoneResolver(this@LocationRepository).invoke() }
                    } else {
                        val format = AppSettings.dateTimeFormat
                        scope.launch { DateTimeResolver(format, this@LocationRepository).invoke() }
                    }
                }
                refreshLocation()
            }
            is DateTime -> {
                currentLocation.dateAndTime = result.dateAndTime
            }
            is ConvertedCoordinates -> {
                currentLocation.coordinateType = AppSettings.getCoordinatesTypeValue()
                currentLocation.setConvertedCoordinates(result); findAddress(currentLocation)
            }
            else -> Unit
        }

        // Any result type is saved once the current location has valid coordinates, including
        // Address and DateTime updates.
        if (currentLocation.hasValidCoordinates()) {
            println("LocationRepository: saveLastUsedLocation $currentLocation")
            AppSettings.lastUsedLocation = Json.encodeToString(LocationData.serializer(), currentLocation)
            localSource.updateLocation(currentLocation)
        }
        // Emitted last, so collectors reading currentLocation see the merged and saved values for
        // this result.
        stateFlow.emit(result)
    }

    fun findAddress(location: LocationData) {
        println("LocationRepository: findAddress $location")
        geocodeSource.resolveAddress(location.location)
    }

    fun emitLoading() {
        println("LocationRepository Kim: emit loading")
        scope.launch { refreshLocation() }
        val locationManager = NetworkChecker.locationManager
        // Only a fully disabled location service stops the request. A switched-off GPS provider
        // just sets a warning state and falls through, so the network provider can still answer.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            gpsSource.stateFlow.value = LocationDisabled; return
        }
        if (!locationManager.isProviderEnabled("gps")) {
            if (AppSettings.isShowGpsOffDialog) gpsSource.stateFlow.value = GpsDisabled
        }
        if (ActivityCompat.checkSelfPermission(AppContextProvider.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Cleared before any listener is registered so that a fix left over from an earlier
            // request is not counted for this one.
            gpsSource.locationReceived = false
            // A request is already running
            if (gpsSource.requestStartTime != 0L) {
                // Marking the request as running happens only after the permission check, so a
                // denied permission never leaves a nonzero start time that would block every later
                // call at the check above.
                gpsSource.stateFlow.value = Loading(0); return
            }
            gpsSource.requestStartTime = System.currentTimeMillis()
            if (locationManager.isProviderEnabled("network")) {
                Log.d("GPSLocationDataSource", "Request location updates from the Network provider")
                // A minimum distance of 0 means updates arrive on every interval even if the
                // device has not moved; network every 6 s, GPS every 3 s.
                gpsSource.locationManager.requestLocationUpdates("network", 6000L, 0.0f, gpsSource.networkListener)
            }
            if (locationManager.isProviderEnabled("gps")) {
                Log.d("GPSLocationDataSource", "Request location updates from the GPS provider")
                gpsSource.locationManager.requestLocationUpdates("gps", 3000L, 0.0f, gpsSource.gpsListener)
            }
            // Posted whether or not a fix arrives first, so onRequestTimeout runs 30 s after every
            // request that starts here.
            Handler(Looper.getMainLooper()).postDelayed({ gpsSource.onRequestTimeout() }, 30000L)
            return
        }
        gpsSource.stateFlow.value = PermissionDenied
    }

    fun selectLocation(query: String) {
        println("LocationRepository: selectLocation for query ('${query}') - $currentLocation")
        scope.launch { placesSource.searchPlaces(query) }
    }

    fun setLocation(location: LocationData) {
        scope.launch { addressSource.resolveFtid(location) }
    }

    suspend fun setAddress(location: LocationData) {
        println("LocationRepository: setAddress $location")
        geocodeSource.reverseGeocodeDevice(location.location).let { location.address = it.address }
    }

    fun refreshLocation()  {
        if (!AppSettings.isShowLiveLocation()) return
        if (currentLocation.hasAltitude()) {
            scope.launch { AltitudeFetcher(this@LocationRepository).invoke() }
        } else {
            scope.launch { EmitResetCoroutine(this@LocationRepository).invoke() }
        }
    }
}
