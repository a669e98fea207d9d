package app.map4

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.geo.parse.Coordinates
import app.geo.parse.LatLng2
import app.geo.parse.LocationData
import app.mapui.MapController
import app.mapui.CoreViewModel as MapViewModelBase
import app.mapui.MarkerCache
import app.mapui.SummaryViewModel
import model.MapSettings
import com.valnevio.playStore.MainFreeActivity
import app.provider.AppSettings.INSTANCE as AppSettings
import com.google.android.material.snackbar.Snackbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.valnevio.playStore.R
import app.provider.AppSettings as AppSettingsClass
import org.koin.androidx.viewmodel.ext.android.activityViewModel

// Base map fragment. Subclasses supply the map view and the per-feature setup hooks
// that finishLoading() runs according to the app settings.
abstract class MapFragmentBase<PointType> : Fragment(), MapController, MapFragmentContract {

    // ── Base map fragment ────────────────────────────────────────────────────────

    override lateinit var baseMapFragment: PathLimitFragment

    // ── Shared feature-independent state ─────────────────────────────────────────

    // Set by setTrackingState(), cleared by resetTrackingState()
    override var isMoving = false

    var mapHeightCache = 0f

    // 80% of mapHeightCache, set in finishLoading()
    override var scaledHeight = 0f

    var isChildVisible = false

    // Set once finishLoading() has run
    var mapLoaded = false

    private val sharedViewModel: MapViewModelBase by activityViewModel()

    // ── Concrete shared implementations ──────────────────────────────────────────

    override fun recenter() {
        stopTracking()
    }

    // Resets movement flag
    override fun resetTrackingState() {
        isMoving = false
    }

    override fun setTrackingState() {
        isMoving = true
    }

    override fun resetCamera() {
        resetTrackingState()
        // Tracking is always cleared; favorites are redrawn only when the setting is on.
        if (AppSettings.getShowFavoritesOnMap2()) {
            showFavorites(baseMapFragment.mapViewModel().repository.favorites.value)
        }
    }

    override fun addMarker(marker: Any?) {
        // Stored before drawing so redrawMarkers() can draw it again later.
        markerStore().markers.add(marker)
        drawMarker(marker)
    }

    override fun redrawMarkers() {
        for (marker in markerStore().markers) {
            drawMarker(marker)
        }
    }

    override fun clearMap() {
        markerStore().markers.clear()
        // Also empties the shared MarkerCache, not only this fragment's own store.
        MarkerCache.items.clear()
        clearRoute()
        clearLines()
        clearAreas()
        clearLabels()
    }

    /**
     * Both conversions read the same latitude and longitude accessors.
     */
    override fun toLatLng(point: Any): LatLng2 =
        LatLng2(latitudeOf(point), longitudeOf(point))

    override fun toLocationData(point: Any): LocationData =
        LocationData(latitudeOf(point), longitudeOf(point))

    override fun renderUserLocation(locationData: LocationData) {
        centerOn(toPoint(locationData))
    }

    override fun computeZoom(): Float {
        val zoomPref = AppSettings.mapZoomPref
        // A zero or negative preference falls back to defaultZoom(); e.g. height 1000 at
        // preference 50 gives 500.
        return if (zoomPref > 0f) {
            mapHeightCache * zoomPref / 100f
        } else {
            defaultZoom()
        }
    }

    // Current zoom as a percentage of mapHeightCache
    override fun computeZoomPercent(): Float = currentZoom() * 100f / mapHeightCache

    override fun finishLoading() {
        setupMapDefaults()
        onBaseMapReady()
        // Computed after onBaseMapReady() and before onMapOverlaysReady(), so overlay setup sees
        // it; e.g. mapHeightCache 1000 gives 800.
        scaledHeight = mapHeightCache * 0.8f
        onMapOverlaysReady()

        // The favorites setting, not the live-location one, gates startLocationUpdates() here.
        if (AppSettings.getShowFavoritesOnMap2()) {
            startLocationUpdates()
        }
        if (AppSettings.getShowLiveLocationOnMap2()) {
            onMapReady2()
            // The live toggle's fixes (LocationObserver). The observer is bound to the view
            // lifecycle, so this needs onViewCreated to have run; a value that is not LocationData
            // fails the cast.
            SummaryViewModel.selectedLocation.observe(viewLifecycleOwner) { loc ->
                renderUserLocation(loc as LocationData)
            }
        }
        setupListeners()
        addTapOverlay()
        if (AppSettings.getShowMeasureTools2()) {
            setupMapCamera()
            setupMapStyle()
            setupChildOverlays()
        }
        mapLoaded = true
    }

    // ── Fragment lifecycle ───────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerMapEvents(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createMapView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        handleGpsUpdate()
        restoreCurrentView()
        finishLoading()
        Snackbar.make(baseMapFragment.snackbarCoordinatorLayout, baseMapFragment.getMessage().toText(), Snackbar.LENGTH_LONG).show()
        restoreMeasurePoints()
        // A saved path opened from the paths list (PathLocationLoader) becomes the measured points.
        val opened = SummaryViewModel.pathLocations.filterIsInstance<app.model.PathLocationData>()
        if (opened.isNotEmpty()) {
            SummaryViewModel.pathLocations = ArrayList<Any>()
            setPath(ArrayList(opened.map { createPoint(it.latitude, it.longitude) }))
        }
    }

    // MapActions.onStart (the host refreshing the map) and Fragment.onStart share one name; the
    // fragment's lifecycle one runs.
    override fun onStart() {
        super<Fragment>.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (AppSettings.getShowLiveLocationOnMap2()) {
            sharedViewModel.startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops unconditionally, while onResume starts updates only when live location is enabled.
        sharedViewModel.stopLocationUpdates()
    }

    // ── Abstract hooks ───────────────────────────────────────────────────────────

    abstract fun createMapView(): View
    open fun setupViews() {
        setupViewModel()
    }
    open fun onMapReady2() {
        setupLiveLocationLayer()
    }
    open fun onBaseMapReady() {
        initBaseHeight()
    }
    open fun onMapOverlaysReady() {
        setupScaleBar()
    }
    open fun startLocationUpdates() {
        setupFavoriteMarkersLayer()
    }
    open fun setupListeners() {
        setupCurrentLocationLayer()
    }
    open fun setupMapCamera() {
        onMapCameraSetup()
    }
    open fun setupMapStyle() {
        onMapStyleApplied()
    }
    open fun setupChildOverlays() {
        onMapLayersReady()
    }

    // ── Members the engines override ─────────────────────────────────────────────
    // app.map.MapFragment and app.map3.MapFragment name the same step differently; each pair
    // below defaults to the other name, so an engine overrides one of the two.

    /** Highest zoom level of the engine, kept as mapHeightCache; computeZoom scales it. */
    var baseHeight: Float
        get() = mapHeightCache
        set(value) {
            mapHeightCache = value
        }

    // True while the current-location marker follows the live location
    var isTracking = false
    var dragging = false
    var circleVisible = false

    private val ownMarkers = MarkerStore()

    fun markerStore(): MarkerStore = ownMarkers

    fun getMainActivity(): MainFreeActivity = requireActivity() as MainFreeActivity

    abstract fun getLatitude(point: PointType): Double
    abstract fun getLongitude(point: PointType): Double
    abstract fun removeMeasureMarker(index: Int)
    abstract fun clearMeasureMarkers()
    abstract fun clearPolyline()
    abstract fun removeFavoriteMarker(locationData: LocationData)
    abstract fun animateTo(point: PointType, zoom: Float)

    open fun createPoint(latitude: Double, longitude: Double): PointType = createLatLng(latitude, longitude)
    override fun createLatLng(latitude: Double, longitude: Double): PointType = createPoint(latitude, longitude)

    open fun getZoomLevel(): Float = getCurrentZoom()
    open fun getCurrentZoom(): Float = getZoomLevel()
    open fun getMapViewModel(): ListViewModel = getListViewModel()
    open fun getListViewModel(): ListViewModel = getMapViewModel()
    open fun setupViewModel() {}

    // Setup steps run by finishLoading()
    open fun setupMapDefaults() {
        loadMapLayers()
    }
    open fun loadMapLayers() {}
    open fun initBaseHeight() {}
    open fun setupScaleBar() {}
    open fun setupFavoriteMarkersLayer() {}
    open fun setupLiveLocationLayer() {}
    open fun setupCurrentLocationLayer() {}
    open fun addTapOverlay() {
        setupMapEventsLayer()
    }
    open fun setupMapEventsLayer() {}
    open fun onMapCameraSetup() {
        setupMeasureMarkersLayer()
    }
    open fun setupMeasureMarkersLayer() {}
    open fun onMapStyleApplied() {
        setupPolylineLayer()
    }
    open fun setupPolylineLayer() {}
    open fun onMapLayersReady() {
        setupPolygonLayer()
    }
    open fun setupPolygonLayer() {}

    // Current location marker and circles
    open fun centerOnCurrentLocation() {
        refreshLocationMarker()
    }
    open fun refreshLocationMarker() {
        centerOnCurrentLocation()
    }
    open fun updateCurrentLocation(point: PointType) {
        setCurrentLocationSafe(point)
    }
    open fun setCurrentLocationSafe(point: PointType) {
        updateCurrentLocation(point)
    }
    open fun setCurrentLocationTitle(title: String) {
        showMessage(title)
    }
    override fun showMessage(message: String) {
        setCurrentLocationTitle(message)
    }
    open fun showCurrentLocationCircle(point: PointType, radius: Double) {
        drawAccuracyCircle(point, radius)
    }
    open fun drawAccuracyCircle(point: PointType, radius: Double) {
        showCurrentLocationCircle(point, radius)
    }
    open fun showLiveLocationCircle(point: PointType, radius: Double) {
        setMarkerRotation(point, radius)
    }
    open fun setMarkerRotation(point: PointType, radius: Double) {
        showLiveLocationCircle(point, radius)
    }
    open fun removeCurrentLocationCircle() {
        clearSelection()
    }
    open fun clearSelection() {
        removeCurrentLocationCircle()
    }
    open fun removeLiveLocationCircle() {
        clearSelection()
    }
    open fun updateLiveLocation(point: PointType) {}
    open fun moveTo(point: PointType) {
        animateTo(point, currentZoom())
    }

    // Favorites and measure points
    open fun addFavoriteMarker(locationData: LocationData, color: Int) {
        highlightLocation(locationData, color)
    }
    open fun highlightLocation(locationData: LocationData, tint: Int) {
        addFavoriteMarker(locationData, tint)
    }
    open fun addMeasureMarker(point: PointType) {
        showMarker(point)
    }
    open fun showMarker(point: PointType) {
        addMeasureMarker(point)
    }
    open fun updatePolyline() {
        refreshMap()
    }
    override fun refreshMap() {
        updatePolyline()
    }
    open fun showPolygon() {
        refreshPolygon()
    }
    open fun refreshPolygon() {
        showPolygon()
    }
    open fun clearPolygon() {
        clearRoute()
    }
    open fun clearRoute() {
        clearPolygon()
    }
    open fun clearLines() {
        clearPolyline()
    }
    open fun clearAreas() {
        clearPolygon()
    }
    open fun clearLabels() {
        clearMeasureMarkers()
    }

    // ── Helpers used by the shared implementations above ─────────────────────────

    fun latitudeOf(point: Any): Double = getLatitude(point as PointType)

    fun longitudeOf(point: Any): Double = getLongitude(point as PointType)

    fun toPoint(locationData: LocationData): PointType =
        createPoint(locationData.location.latitude, locationData.location.longitude)

    // A location picked on the map becomes the repository's location and the marker moves there
    open fun selectLocation(latitude: Double, longitude: Double) {
        val location = LocationData(latitude, longitude)
        sharedViewModel.repository.setLocation(location)
        setCurrentLocation(location)
    }

    // The live location moves the live-location marker
    open fun centerOn(point: PointType) {
        updateLiveLocation(point)
    }

    fun currentZoom(): Float = getZoomLevel()

    // Without a zoom preference the map opens at scaledHeight (80% of the highest zoom)
    fun defaultZoom(): Float = scaledHeight

    // Markers added through addMarker are locations; they are drawn as favorites in the label
    // colour that MapViewModel.getLabelColor gives them (-2659 without a label).
    open fun drawMarker(marker: Any?) {
        if (marker is LocationData) {
            addFavoriteMarker(marker, baseMapFragment.mapViewModel().getLabelColor(marker.labelId))
        }
    }

    open fun showFavorites(favorites: List<LocationData>?) {
        if (favorites == null) return
        for (favorite in favorites) {
            drawMarker(favorite)
        }
    }

    // The host fragment is the parent CoreMapFragment.
    open fun registerMapEvents(arguments: Bundle?) {
        val parent = parentFragment
        if (parent is PathLimitFragment) {
            baseMapFragment = parent
        }
    }

    open fun handleGpsUpdate() {
        isTracking = false
    }

    // The map opens on the repository's current location
    open fun restoreCurrentView() {
        val location = sharedViewModel.repository.currentLocation
        if (location.hasValidCoordinates()) {
            moveTo(toPoint(location))
        }
    }

    fun restoreMeasurePoints() {
        restoreMeasurePoints(ArrayList(getMapViewModel().items))
    }

    // ── MapActions / MapFragmentContract: measure points ────────────────────────

    // Measure points are kept in the engine's ListViewModel items as engine points.
    override fun restoreMeasurePoints(measurePointArrayBackup: ArrayList<*>) {
        val items = getMapViewModel().items
        items.clear()
        clearMeasureMarkers()
        for (point in measurePointArrayBackup) {
            items.add(point)
            addMeasureMarker(point as PointType)
        }
        refreshMeasure()
    }

    override fun clearMeasurePoints() {
        getMapViewModel().items.clear()
        clearMeasureMarkers()
        clearPolyline()
        clearPolygon()
        SummaryViewModel.setDistance(0f)
    }

    override fun undoMeasurePoint() {
        val items = getMapViewModel().items
        if (items.isNotEmpty()) {
            items.removeAt(items.size - 1)
            removeMeasureMarker(items.size)
            refreshMeasure()
        }
    }

    override fun addMeasurePoint(position: Any) {
        getMapViewModel().items.add(position)
        addMeasureMarker(position as PointType)
        refreshMeasure()
    }

    // Redraws the line (distance mode 1) or the area (mode 2) and publishes its size.
    fun refreshMeasure() {
        val points = ArrayList<Any>(getMapViewModel().items)
        when (SummaryViewModel.mode) {
            1 -> {
                updatePolyline()
                SummaryViewModel.setDistance(computeLength(points))
            }
            2 -> {
                showPolygon()
                SummaryViewModel.setDistance(computeArea(points))
            }
        }
    }

    // Path length in metres along the points
    override fun computeLength(points: ArrayList<*>): Float {
        var length = 0f
        for (i in 1 until points.size) {
            length += distanceBetween(points[i - 1]!!, points[i]!!)
        }
        return length
    }

    // Spherical polygon area in square metres
    override fun computeArea(points: ArrayList<*>): Float {
        if (points.size < 3) return 0f
        val radius = 6371008.8
        var sum = 0.0
        for (i in points.indices) {
            val a = points[i]!!
            val b = points[(i + 1) % points.size]!!
            val lon1 = Math.toRadians(longitudeOf(a))
            val lon2 = Math.toRadians(longitudeOf(b))
            sum += (lon2 - lon1) * (2 + Math.sin(Math.toRadians(latitudeOf(a))) + Math.sin(Math.toRadians(latitudeOf(b))))
        }
        return Math.abs(sum * radius * radius / 2.0).toFloat()
    }

    override fun distanceBetween(first: Any, second: Any): Float {
        val result = FloatArray(1)
        Location.distanceBetween(latitudeOf(first), longitudeOf(first), latitudeOf(second), longitudeOf(second), result)
        return result[0]
    }

    // ── MapActions ───────────────────────────────────────────────────────────────

    override fun clearOverlay() {
        undoMeasurePoint()
    }

    override fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun getZoom(): Float = getZoomLevel()

    override fun onClear() {
        clearMeasurePoints()
    }

    override fun onListChanged(list: ArrayList<*>) {
        showFavorites(list.filterIsInstance<LocationData>())
    }

    override fun onLocationSelected(locationData: LocationData) {
        setCurrentLocation(locationData)
        moveTo(toPoint(locationData))
    }

    override fun setCurrentLocation(currentLocation: LocationData) {
        updateCurrentLocation(toPoint(currentLocation))
    }

    override fun onMapReady() {}

    override fun onMapStart() {}

    override fun onMapStop() {}

    // ── MapFragmentContract: calls from CoreMapFragment ─────────────────────────

    override fun pauseMap() {
        if (isTracking) {
            stopTracking()
        }
    }

    // Favourite markers exist only while the favorites setting shows them (finishLoading).
    override fun onFavoriteAdded() {
        if (AppSettings.getShowFavoritesOnMap2()) drawMarker(sharedViewModel.repository.currentLocation)
    }

    override fun onFavoriteRemoved() {
        if (AppSettings.getShowFavoritesOnMap2()) removeFavoriteMarker(sharedViewModel.repository.currentLocation)
    }

    override fun setMapType(type: Int) {
        setMode(type)
    }

    // ── MapController: markers are engine points (PointType) ─────────────────────
    // The offline and OSM engines draw plain point markers: they have no info windows, snippets,
    // bearings, alpha or altitude of their own, so those calls change nothing on them.

    private fun currentLocation(): LocationData = sharedViewModel.repository.currentLocation

    override fun addMarker(locationData: LocationData): Any? {
        drawMarker(locationData)
        return toPoint(locationData)
    }

    override fun removeMarker(marker: Any) {
        removeFavoriteMarker(toLocationData(marker))
    }

    override fun showInfoWindow(marker: Any) {}

    override fun hideInfoWindow(marker: Any) {}

    override fun getAltitude(): Float = (currentLocation().altitude ?: Double.NaN).toFloat()

    override fun getPolyline(): ListViewModel = getMapViewModel()

    override fun clearMarkers() {
        clearMap()
    }

    override fun selectMarker(marker: Any) {
        moveTo(marker as PointType)
    }

    override fun clearPath() {
        clearMeasurePoints()
    }

    override fun applySettings(settings: MapSettings) {
        resetCamera()
    }

    override fun zoomIn() {
        animateTo(toPoint(currentLocation()), currentZoom() + 1)
    }

    override fun zoomOut() {
        animateTo(toPoint(currentLocation()), currentZoom() - 1)
    }

    override fun getMarkerAltitude(marker: Any): Double = Double.NaN

    override fun getCoordinates(marker: Any): Coordinates = Coordinates(latitudeOf(marker), longitudeOf(marker))

    override fun getMinZoom(): Float = 0f

    override fun getMaxZoom(): Float = baseHeight

    override fun setMarkerTitle(marker: Any, title: String) {
        setCurrentLocationTitle(title)
    }

    override fun setMarkerAltitude(marker: Any, altitude: Double) {}

    override fun showMyLocation() {
        startTracking()
    }

    override fun hideMyLocation() {
        stopTracking()
    }

    override fun centerOnMyLocation() {
        centerOnCurrentLocation()
    }

    override fun moveCameraTo(position: Any) {
        moveTo(position as PointType)
    }

    override fun isMapLoaded(): Boolean = mapLoaded

    override fun getSnippet(marker: Any, defaultValue: String): String = defaultValue

    override fun setMarkerBearing(marker: Any, bearing: Double) {}

    override fun getBearing(marker: Any): Double = 0.0

    override fun resetBearing() {}

    override fun setMarkerAlpha(marker: Any, alpha: Float) {}

    override fun setPath(points: ArrayList<*>) {
        restoreMeasurePoints(points)
    }

    // The measured points as a saved path keeps them (SavePathClickListener).
    override fun copyPoints(points: ArrayList<*>) {
        @Suppress("UNCHECKED_CAST") val saved = points as ArrayList<Any>
        for (point in getMapViewModel().items) {
            saved.add(app.model.PathLocationData(0, 0).apply { latitude = latitudeOf(point); longitude = longitudeOf(point) })
        }
    }

    override fun moveCamera(locationData: LocationData, zoom: Int) {
        animateTo(toPoint(locationData), zoom.toFloat())
    }

    override fun getLocationOf(marker: Any): LocationData = toLocationData(marker)

    override fun showAllMarkers() {
        redrawMarkers()
    }

    override fun updateCamera() {
        restoreCurrentView()
    }

    override fun setZoom(zoom: Int) {
        animateTo(toPoint(currentLocation()), zoom.toFloat())
    }
}

/**
 * What a child map fragment (MapFragmentBase and its engines) offers beside MapController: the
 * tracking and zoom state and its own marker store.
 */
interface MapFragmentContract {
    var isMoving: Boolean
    var scaledHeight: Float

    fun recenter()
    fun resetTrackingState()
    fun setTrackingState()
    fun resetCamera()
    fun addMarker(marker: Any?)
    fun redrawMarkers()
    fun clearMap()
    fun toLatLng(point: Any): LatLng2
    fun toLocationData(point: Any): LocationData
    fun renderUserLocation(locationData: LocationData)
    fun computeZoom(): Float
    fun computeZoomPercent(): Float
    fun finishLoading()
}

/** Markers a map fragment added through addMarker, kept so that redrawMarkers can draw them again. */
class MarkerStore {
    val markers = ArrayList<Any?>()
}

/** A message shown in a snackbar over the map. */
class MapMessage(private val text: String) {
    fun toText(): String = text
}

/** Stops the GPS fixes that startLocationUpdates requested. */
fun MapViewModelBase.stopLocationUpdates() {
    val tracker = locationRepository.gpsSource
    tracker.locationManager.removeUpdates(tracker.locationListener)
}

/** The coordinator layout snackbars of the map screen are shown in. */
val MainFreeActivity.snackbarCoordinatorLayout: CoordinatorLayout
    get() = requireViewById<CoordinatorLayout>(R.id.snackbarCoordinatorLayout)

/** The "zoom" setting (PROPERTIES index 25), as a percentage of the map's highest zoom level. */
val AppSettingsClass.mapZoomPref: Float
    get() = (AppSettingsClass.zoomPref.getValue(this, AppSettingsClass.PROPERTIES[25]) as Number).toFloat()
