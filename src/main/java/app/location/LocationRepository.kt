/*
 * Holds the currently selected location and keeps it in step with results from GPS, reverse
 * geocoding, place search, coordinate formatting and URL resolution. The sources' flows are merged
 * and collected by a coroutine started at construction, and results pass through
 * emitLocationResult. That method updates currentLocation, starts follow-up lookups (address,
 * altitude, date and time), saves the location, and re-emits the result on stateFlow. History and
 * favourites live in LocationHistory, whose lists this class changes directly before asking it to
 * publish. emitLoading starts platform location updates on the tracker, guarded by
 * requestStartTime and a 30-second timeout.
 */
package app.location

import android.Manifest
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import app.geocode.AddressRepository
import app.geocode.ReverseLookupEmitter
import app.geocode.LocationSearchRepository
import app.provider.AppSettings
import app.geo.parse.LocationData
import app.util.async.AppContextProvider
import app.network.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Every public operation either launches its work in scope and returns at once, or is a suspend
 * function that must run inside a coroutine.
 */
class LocationRepository(
    @JvmField val localSource: LocationHistory,
    @JvmField val remoteSource: CoordinateFormatter,
    @JvmField val gpsSource: LocationTracker,
    @JvmField val geocodeSource: AddressRepository,
    @JvmField val placesSource: LocationSearchRepository,
    @JvmField val addressSource: UrlLocationResolver,
    @JvmField val scope: CoroutineScope
) {
    /**
     * Emissions from all five sources arrive on one flow, so the single collector launched in init
     * sees them interleaved in arrival order.
     */
    val combinedFlow = merge(gpsSource.stateFlow, geocodeSource.addressFlow, placesSource.resultsFlow,
        remoteSource.convertedFlowRef, addressSource.locationFlow)
    /**
     * Location and LocationCoordinates results replace this object; the other result types change
     * fields of the current object in place.
     */
    @JvmField var currentLocation: LocationData = LocationData()

    // Every result reaches the collectors in turn (a StateFlow kept only the last of a quick pair,
    // such as new coordinates and then their address), and the last is kept for a new collector.
    @JvmField val stateFlow = MutableSharedFlow<LocationResult>(1, 64, BufferOverflow.DROP_OLDEST).apply { tryEmit(IdleAddress) }
    @JvmField val stateFlowCopy = stateFlow
    @JvmField val queryFlow = gpsSource.locationState
    val errorFlow = localSource.favoritesStateRef
    val loadingFlow = localSource.historyStateRef

    // Other names callers use for the same objects
    @JvmField val dataSource: LocationTracker = gpsSource
    @JvmField val locationTracker: LocationTracker = gpsSource
    @JvmField val locations: LocationHistory = localSource
    @JvmField val lists: LocationHistory = localSource
    @JvmField val historyItems = localSource.historyStateRef
    val selectedLocation: LocationData get() = currentLocation

    /** The favourites list, updated whenever LocationHistory publishes it. */
    val favorites: StateFlow<List<LocationData>?> = localSource.favoritesStateRef
        .map { update -> (update as? MultiLocationUpdate)?.list?.filterIsInstance<LocationData>() }
        .filterNotNull()
        .stateIn(scope, SharingStarted.Eagerly, ArrayList(localSource.favorites))

    /**
     * The three coroutines start when the repository is constructed; launching them in this order
     * does not fix the order in which they run.
     */
    init {
        scope.launch { combinedFlow.collect(CoordinateTypeCollector(this@LocationRepository, 2)) }
        scope.launch { CoordinateTypeSyncLauncher(this@LocationRepository).run() }
        scope.launch { LocationSyncLauncher(this@LocationRepository).run() }
    }

    /**
     * Formats the current point in the coordinate type chosen in settings; without valid
     * coordinates it only logs.
     */
    suspend fun updateCoordinateType() {
        if (currentLocation.hasValidCoordinates()) {
            remoteSource.formatCoordinate(currentLocation.toLatLng(), AppSettings.getCoordinatesTypeValue())
        } else {
            println("LocationRepository don't update coordinate type because selected location doesn't have lat long")
        }
    }

    /**
     * Duplicates are detected with LocationData equality, so an entry already in the history keeps
     * its position. The flag is set before insertLocation so the stored row carries it, and
     * publishAll runs only after the list has changed.
     */
    fun addToRecent(location: LocationData) {
        if (!localSource.history.contains(location)) {
            localSource.history.add(0, location)
            location.isHistory = true
            localSource.insertLocation(location)
            localSource.publishAll()
        }
    }

    /**
     * Each branch brings currentLocation up to date before the result is saved and re-emitted, so
     * collectors that read currentLocation see the new state.
     */
    suspend fun emitLocationResult(result: LocationResult) {
        println("LocationRepository: emitLocationResult $result")
        when (result) {
            is Location -> {
                // The result's own object becomes the current location, so any later change here
                // is also visible through the result.
                currentLocation = result.locationData
                currentLocation.coordinateType = AppSettings.getCoordinatesTypeValue()
                // setAddress suspends until reverse geocoding returns, so an address-less location
                // is emitted with its address already filled in.
                if (currentLocation.address.isEmpty()) setAddress(currentLocation)
                // Called only without altitude, so refreshLocation looks the altitude up here
                // when the altitude is shown.
                if (!currentLocation.hasAltitude()) refreshLocation()
                // A typed, shared, tapped or GPS location gets the date and time as a picked point does.
                if (AppSettings.isShowDateAndTime() && currentLocation.dateAndTime.isBlank()) {
                    scope.launch { TimeZoneResolver(AppSettings.getDateTimeFormat(), this@LocationRepository).run() }
                }
                // Formatting here is synchronous, so the emitted location already carries text in
                // the current coordinate type.
                if (currentLocation.formattedCoordinates.isEmpty()) {
                    currentLocation.setConvertedCoordinates(
                        remoteSource.formatByType(currentLocation.toLatLng(), AppSettings.getCoordinatesTypeValue())
                    )
                }
            }
            is Address -> {
                currentLocation.address = result.addressValue
            }
            is LocationCoordinates -> {
                currentLocation =  LocationData()
                // Only the labeled text is checked. A result with labeled but no raw text is not
                // converted.
                if (result.convertedCoordinates.labeledCoordinates.isEmpty()) {
                    val converted = remoteSource.formatByType(result.latLng, AppSettings.getCoordinatesTypeValue())
                    result.convertedCoordinates.rawConvertedCoordinates = converted.rawConvertedCoordinates
                    result.convertedCoordinates.labeledCoordinates = converted.labeledCoordinates
                }
                currentLocation.location.latitude = result.latLng.latitude
                currentLocation.location.longitude = result.latLng.longitude
                currentLocation.setConvertedCoordinates(result.convertedCoordinates)
                // findAddress only launches the lookup, so the address is not yet set when this
                // result is emitted.
                findAddress(currentLocation)
                if (AppSettings.isShowDateAndTime()) {
                    if (currentLocation.dateAndTime.isNotBlank()) {
                        scope.launch { stateFlow.emit(DateTime(currentLocation.dateAndTime)) }
                    } else {
                        val format = AppSettings.getDateTimeFormat()
                        scope.launch { TimeZoneResolver(format, this@LocationRepository).run() }
                    }
                }
                refreshLocation()
            }
            is DateTime -> {
                currentLocation.dateAndTime = result.dateAndTime
            }
            is ConvertedCoordinates -> {
                currentLocation.coordinateType = AppSettings.getCoordinatesTypeValue()
                // The result object itself becomes the location's converted coordinates, and a new
                // address lookup follows.
                currentLocation.setConvertedCoordinates(result); findAddress(currentLocation)
            }
            else -> Unit
        }

        // Only points with valid coordinates are serialized to settings as the last used location
        // and written back to the history store.
        if (currentLocation.hasValidCoordinates()) {
            println("LocationRepository: saveLastUsedLocation $currentLocation")
            @Suppress("UNCHECKED_CAST") AppSettings.setLastUsedLocation(Json.encodeToString(LocationData.Companion.serializer() as KSerializer<LocationData>, currentLocation))
            localSource.updateLocation(currentLocation)
        }
        // Emission comes after the state update and persistence, so a collector never sees a
        // result before currentLocation reflects it.
        stateFlow.emit(result)
        // A newly shown location then goes to the history's top, after the lookups this result
        // started (its address); later results only update its row.
        val shown = currentLocation
        if ((result is Location || result is LocationCoordinates) && shown.hasValidCoordinates()) scope.launch { addToRecent(shown) }
    }

    /**
     * Returns at once; the lookup runs in scope.
     */
    fun findAddress(location: LocationData) {
        println("LocationRepository: findAddress $location")
        scope.launch { ReverseLookupEmitter(geocodeSource, location.location).emitAddress() }
    }

    /**
     * Checks run in order: location services off ends with LocationDisabled; a disabled GPS
     * provider only sets GpsDisabled when that dialog is enabled and then carries on; lacking
     * fine-location permission ends with PermissionDenied. The altitude refresh is launched before
     * any of these checks.
     */
    fun emitLoading() {
        println("LocationRepository Kim: emit loading")
        scope.launch { refreshLocation() }
        val locationManager = NetworkChecker.locationManager
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            gpsSource.stateFlow.value = LocationDisabled; return
        }
        if (!locationManager.isProviderEnabled("gps")) {
            if (AppSettings.isShowGpsOffDialog()) gpsSource.stateFlow.value = GpsDisabled
        }
        if (ActivityCompat.checkSelfPermission(AppContextProvider.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A requestStartTime of 0 means no request is running; any other value makes a second
            // call report Loading and return without registering listeners again.
            gpsSource.locationReceived = false
            // A request is already running
            if (gpsSource.requestStartTime != 0L) {
                gpsSource.stateFlow.value = Loading; return
            }
            gpsSource.requestStartTime = System.currentTimeMillis()
            // The network provider is polled every 6000 ms and GPS every 3000 ms, both with a
            // minimum distance of 0, and each provider is registered only if it is enabled.
            if (locationManager.isProviderEnabled("network")) {
                Log.d("GPSLocationDataSource", "Request location updates from the Network provider")
                gpsSource.locationManager.requestLocationUpdates("network", 6000L, 0.0f, gpsSource.passiveListener)
            }
            if (locationManager.isProviderEnabled("gps")) {
                Log.d("GPSLocationDataSource", "Request location updates from the GPS provider")
                gpsSource.locationManager.requestLocationUpdates("gps", 3000L, 0.0f, gpsSource.networkListener)
            }
            // The timeout is posted to the main looper 30 s after the request starts, whether or
            // not a fix arrives first.
            Handler(Looper.getMainLooper()).postDelayed({ gpsSource.onRequestTimeout() }, 30000L)
            return
        }
        gpsSource.stateFlow.value = PermissionDenied
    }

    fun selectLocation(query: String) {
        println("LocationRepository: selectLocation for query ('${query}') - $currentLocation")
        // Text in any coordinate format selects that point; other text is geocoded (as AddressGeocoder does).
        scope.launch {
            // The current point is passed to the parser as the reference point; a NaN or infinite
            // latitude or longitude means the text was not read as coordinates.
            val parsed = app.geo.parse.CoordinateParser.parseCoordinateString(query, currentLocation.toLatLng()).latLng
            if (parsed.latitude.isFinite() && parsed.longitude.isFinite()) {
                emitLocationResult(Location(LocationData(parsed.latitude, parsed.longitude)))
            } else {
                placesSource.geocodeAndEmit(query)
            }
        }
    }

    /**
     * Returns immediately; SelectLocationDataCoroutine does the work in scope.
     */
    fun setLocation(location: LocationData) {
        scope.launch { SelectLocationDataCoroutine(this@LocationRepository, location).run() }
    }

    suspend fun setAddress(location: LocationData) {
        println("LocationRepository: setAddress $location")
        // The address is written onto the object passed in, not onto currentLocation unless the
        // caller passes that same object.
        geocodeSource.reverseGeocodeDevice(location.location).let { location.address = it.addressValue }
    }

    /**
     * With a known altitude, the value is converted to the unit chosen in settings and emitted as
     * Elevation; otherwise AltitudeFetcher is launched to look it up.
     */
    fun refreshLocation()  {
        // The altitude is looked up only while the map screen shows it.
        if (!AppSettings.INSTANCE.getShowAltitude2()) return
        if (currentLocation.hasAltitude()) {
            scope.launch { stateFlow.emit(Elevation(app.geo.parse.UnitConverter.unitsOf(AppSettings.getMeasureUnitValue()).convert(currentLocation.location.altitude.toFloat()))) }
        } else {
            scope.launch { AltitudeFetcher(this@LocationRepository).fetch() }
        }
    }

    /** Starts a my-location request (see emitLoading). */
    fun moveToMyLocation() = emitLoading()

    /** Marks the location as favourite and stores it; it is added to the favourites list once. */
    fun addFavorite(location: LocationData) {
        // The flag is set before addLocation so the stored row is marked as a favourite;
        // addLocation runs even when the location is already in the list.
        location.isFavorite = true
        localSource.addLocation(location)
        // Equality is used to prevent a duplicate entry; a new favourite goes to the front, and
        // publishFavorites runs only when the list has changed.
        if (!localSource.favorites.contains(location)) {
            localSource.favorites.add(0, location)
            localSource.publishFavorites()
        }
    }

    /** Clears the favourite flag, removes the location from the favourites list and stores it. */
    fun removeFavorite(location: LocationData) {
        // The flag is cleared before updateLocation so the stored row is no longer marked; remove
        // drops only the first equal entry.
        location.isFavorite = false
        localSource.favorites.remove(location)
        localSource.updateLocation(location)
    }

    /** Selects a stored location (see setLocation). */
    fun selectLocation(location: LocationData) = setLocation(location)

    /** Selects a point: its coordinates are formatted and the result goes through emitLocationResult. */
    fun selectLocation(latLng: app.geo.parse.LatLng2) {
        // Returns at once; formatting and emission run in scope using the coordinate type read at
        // call time.
        scope.launch { remoteSource.formatCoordinateAndEmit(latLng, AppSettings.getCoordinatesTypeValue()) }
    }
}
