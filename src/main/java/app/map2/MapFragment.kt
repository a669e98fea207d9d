/*
 * Shows a Google map in a SupportMapFragment and implements the MapController calls on it, casting
 * the untyped marker arguments to LatLng and passing most measuring, formatting and location work
 * to the MeasureTools helper. onCreate asks for the map asynchronously; onMapReady then stores the
 * GoogleMap, applies the saved map type, listeners and zoom limits, and clears the highlighted and
 * measure markers. Calls that check mapReady do nothing until it is true. The current-location
 * marker, the measure polyline and the polygon are created lazily and reshaped by replacing their
 * points. Measure markers live in mapMarkers, highlighted locations in locationMarkers, and at
 * most one circle is kept, with circleShown recording whether it must be removed.
 */
package app.map2

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.AppUtils
import app.callbacks.InfoWindowClickHandler
import coroutines.CoroutineUtils
import app.fragment.FragmentUtils
import app.geo.parse.Coordinates
import app.geo.parse.LatLng2
import app.geo.parse.LocationData
import app.listeners.MarkerDragListener
import app.map4.CoreMapFragment
import app.map4.PathLimitFragment
import app.mapui.MapController
import app.mapui.SummaryViewModel
import app.measure.MeasureTools as SideSheetHelper
import app.util.MapProviderDefaults as Preferences
import app.provider.AppSettings
import app.provider.LazyProviders
import app.scopes.AppScopes
import app.util.ViewUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.Polyline
import com.valnevio.playStore.FreePlayStoreApplication
import com.valnevio.playStore.R

/**
 * Google Maps based [MapController]: keeps the current location marker,
 * the measure point markers, the measure polyline and polygon and the
 * circle drawn around a point.
 */
open class MapFragment : SupportMapFragment(), MapController, OnMapReadyCallback {
    /**
     * Reading this before onMapReady throws. selectMarker, setMarkerAlpha and setMode check
     * isInitialized; the other users rely on mapReady or on running after onMapReady.
     */
    lateinit var mapView: GoogleMap
    /**
     * Public and not set in this class; while false, clearMeasure, clearOverlay, startMeasure,
     * resetCurrentLocation, onClear and setCurrentLocation do nothing and getAltitude returns 0.
     */
    var mapReady = false
    /**
     * isMapReady returns this flag. zoomOut sets it together with the highlighted icon and
     * startTracking clears it with the default icon, so it mirrors which icon the current marker
     * shows.
     */
    private var myLocationEnabled = false
    /**
     * An index into MapTypes.types, not a GoogleMap constant. Starting at 0 means setMode(0) is
     * skipped as already applied.
     */
    private var mapType = 0
    /**
     * Assigned only by setMarkerAltitude; check circleShown before touching it, because an
     * unassigned lateinit throws.
     */
    lateinit var circle: Circle
    private var circleShown = false
    /**
     * Both values come from finishLoading; with a max zoom of 21 they become 21 and 16.8. Until
     * then getZoom divides by 0f, which gives Infinity or NaN rather than throwing.
     */
    private var baseZoom = 0f
    private var zoomThreshold = 0f

    /**
     * The single point given to the polyline and polygon when they are reset, so they stay on the
     * map with nothing visible to draw.
     */
    val defaultPoint = LatLng(45.0, 25.0)

    private val defaultMarkerIcon = lazy(LazyProviders(17))

    private val highlightedMarkerIcon = lazy(MapFragmentLambdas(this, 0))

    private val markerIcon = lazy(LazyProviders(18))

    /**
     * The current-location marker, read through getCurrentMarker; it is built on first access, so
     * even hideMarkers or showMessage can create it.
     */
    private val currentMarker = lazy(MapFragmentLambdas(this, 1))

    /**
     * One entry per showMarker call, in the order added; removeMeasureMarker relies on that order
     * matching the point indexes.
     */
    private val mapMarkers = ArrayList<Marker>()
    /**
     * Filled by highlightLocation, trimmed one at a time by setCurrentLocationMarker and emptied
     * in onMapReady.
     */
    val locationMarkers = ArrayList<Marker>()

    private val polylineOptions = lazy(MapFragmentLambdas(this, 2))

    private val overlayUpdater = lazy(MapFragmentLambdas(this, 3))

    lateinit var childMapViewModel: ChildMapViewModel
    override lateinit var baseMapFragment: PathLimitFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FragmentUtils.init(this, parentFragment)
        // Scoped to the activity, so the measured items outlive this fragment and are shared with
        // other fragments of the same activity.
        childMapViewModel = ViewModelProvider(requireActivity())[ChildMapViewModel::class.java]
        // The map callback arrives later; until then mapView is uninitialized and mapReady is
        // false. A start that never gets there counts towards the fallback at the next launch.
        AppSettings.setGoogleMapsStarting(true)
        getMapAsync(this)
    }

    // Fragment.onStart and MapActions.onStart (no-op by default) share a name; the fragment's runs.
    override fun onStart() {
        super<SupportMapFragment>.onStart()
    }

    override fun getSnippet(marker: Any, alias: String): String {
        return SideSheetHelper.formatCoordinates(this, marker as LatLng, alias)
    }

    fun createMarkerIcon(color: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_vector_measure_marker)
        // If the resource is not a LayerDrawable, the standard pin at hue 60 is returned untinted.
        val markerDrawable = drawable as? LayerDrawable ?: return BitmapDescriptorFactory.defaultMarker(60f)
        // Only the first layer is tinted; the other layers keep their own colours.
        markerDrawable.getDrawable(0)?.setTint(color)
        // Rendered at the drawable's intrinsic size with an alpha channel, so transparent parts
        // stay transparent on the map.
        val bitmap = ViewUtils.drawableToBitmap(
            markerDrawable,
            markerDrawable.intrinsicWidth,
            markerDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    override fun findMarker(locationData: LocationData): Any {
        return SideSheetHelper.toLatLng(this, locationData) as LatLng
    }

    override fun removeMarker(marker: Any) {
        SideSheetHelper.setCurrentLocationOnUserClick(this, marker as LatLng)
    }

    override fun focusMarker(marker: Any) {
        // Appending to items and adding the marker together keeps items and mapMarkers the same
        // length.
        childMapViewModel.items.add(marker as LatLng)
        showMarker(marker)
    }

    override fun hideMarkers() {
        // Animates the camera to the current marker and keeps the zoom level.
        mapView.animateCamera(CameraUpdateFactory.newLatLng(getCurrentMarker().position))
    }

    override fun setCurrentLocationMarker(location: Coordinates) {
        locationMarkers.let {
            val size = it.size
            // Rebuilds a Coordinates from each marker's latitude and longitude and removes the
            // first one equal to location. The break is required: after removeAt the list is
            // shorter than the captured size, so the loop would otherwise read past its end.
            for (i in 0 until size) {
                val position = it[i].position
                if (Coordinates(getBearing(position), getHeading(position)) == location) {
                    it[i].remove()
                    it.removeAt(i)
                    break
                }
            }
        }
    }

    override fun setMarkerTitle(
        marker: Any,
        title: String
    ) {
        SideSheetHelper.setCurrentLocationMarker(this, marker as LatLng, title)
    }

    override fun selectMarker(marker: Any) {
        if (::mapView.isInitialized) {
            println("Rowan: map animate validate")
            // Before the map exists the request is dropped rather than queued.
            mapView.animateCamera(CameraUpdateFactory.newLatLng(marker as LatLng))
        }
    }

    override fun setMarkerAlpha(marker: Any, alpha: Float) {
        if (::mapView.isInitialized) {
            // The alpha argument is used as the zoom level, and the camera moves over 500 ms with
            // no completion callback.
            mapView.animateCamera(CameraUpdateFactory.newLatLngZoom(marker as LatLng, alpha), 500, null)
        }
    }

    override fun setMarkerAltitude(marker: Any, altitude: Double) {
        // Clearing first keeps at most one circle. The radius is in metres, and the fill uses the
        // stroke's blue at alpha 30 of 255.
        clearSelection()
        circle =
            mapView.addCircle(
                CircleOptions().apply {
                    center(marker as LatLng)
                    radius(altitude)
                    fillColor(Color.argb(30, 0, 153, 255))
                    strokeColor(Color.argb(255, 0, 153, 255))
                    strokeWidth(2f)
                }
            )
        circleShown = true
    }

    override fun removePolyline(marker: Any) {
        println("Rowan: setCurrentLocationPosition - $marker")
        // Moves the current-location marker to the given LatLng.
        getCurrentMarker().position = marker as LatLng
    }

    fun clearSelection() {
        if (circleShown) {
            circleShown = false
            circle.remove()
        }
    }

    override fun setupMapListeners() {
        // Click and marker-click use two separate MapClickListener instances.
        mapView.setOnMapClickListener(MapClickListener(this))
        mapView.setOnMarkerClickListener(MapClickListener(this))
        mapView.setOnMarkerDragListener(MarkerDragListener(this, 3))
        mapView.setOnInfoWindowClickListener(InfoWindowClickHandler(14))
    }

    override fun clearMeasure() {
        if (mapReady) {
            // Clears the points, removes their markers, resets the polyline and polygon to
            // defaultPoint and then moves the camera to the current marker.
            childMapViewModel.items.clear()
            SummaryViewModel.pathLocations.clear()
            stopTracking()
            fitBounds()
            remember()
            hideMarkers()
        }
    }

    override fun dismiss() {
        FragmentUtils.dismiss(this)
    }

    override fun onListChanged(list: ArrayList<Any>) {
        SideSheetHelper.collectPoints(this, list)
    }

    override fun onLocationSelected(locationData: LocationData) {
        setCurrentLocation(locationData)
        selectMarker(findMarker(locationData))
    }

    /**
     * Shrinks the polygon to defaultPoint.
     */
    override fun remember() {
        (overlayUpdater.value as Polygon).points = listOf(defaultPoint)
    }

    override fun getZoom(): Float {
        // The camera zoom as a percentage of baseZoom; for example zoom 10.5 with a base of 21
        // gives 50.
        return getAltitude() * 100f / getBaseZoom()
    }

    override fun getMarkerInfo(marker: Any): LatLng2 {
        return LatLng2(getBearing(marker as LatLng), getHeading(marker))
    }

    fun showMarker(marker: Any) {
        val markerOptions = MarkerOptions().apply {
            // Anchored at its centre, so the icon's middle sits on the point; the !! throws if
            // addMarker returns null.
            icon(markerIcon.value as BitmapDescriptor?)
            position(marker as LatLng)
            anchor(0.5f, 0.5f)
        }
        mapMarkers.add(mapView.addMarker(markerOptions)!!)
    }

    override fun clearAll() {
        // Adds a marker for every stored point without removing existing ones, so it rebuilds them
        // cleanly only after stopTracking has emptied mapMarkers.
        childMapViewModel.items.forEach {
            showMarker(it)
        }
    }

    override fun measureBetween(a: Any, b: Any): Float {
        return SideSheetHelper.distanceBetween(this, a as LatLng, b as LatLng)
    }

    override fun clearOverlay() {
        if (mapReady) {
            SideSheetHelper.saveMeasureState(this)
        }
    }

    override fun computeArea(arrayList: ArrayList<Any>): Float {
        return SideSheetHelper.calculateArea(this, arrayList)
    }

    override fun computeLength(arrayList: ArrayList<Any>): Float {
        return SideSheetHelper.calculatePathLength(this, arrayList)
    }

    override fun zoomOut() {
        myLocationEnabled = true
        getCurrentMarker().setIcon(highlightedMarkerIcon.value as BitmapDescriptor?)
    }

    override fun restoreMeasurePoints(measurePointArrayBackup: ArrayList<Any>) {
        SideSheetHelper.copyPointsToBackup(this, measurePointArrayBackup)
    }

    // The measured points as a saved path keeps them (SavePathClickListener).
    override fun copyPoints(points: ArrayList<*>) {
        // New PathLocationData entries are appended after whatever the list already holds; each
        // copies the latitude and longitude of one item.
        @Suppress("UNCHECKED_CAST") val saved = points as ArrayList<Any>
        for (point in childMapViewModel.items) {
            saved.add(app.model.PathLocationData(0, 0).apply { latitude = point.latitude; longitude = point.longitude })
        }
    }

    override fun setPath(measurePointArrayBackup: ArrayList<Any>) {
        SideSheetHelper.restorePointsFromBackup(this, measurePointArrayBackup)
    }

    override fun zoomIn() {
        SideSheetHelper.setCurrentMap(this)
    }

    /**
     * Makes the polyline follow the current items.
     */
    override fun refreshMap() {
        (polylineOptions.value as Polyline).points = childMapViewModel.items
    }

    override fun stopTracking() {
        mapMarkers.forEach { it.remove() }
        mapMarkers.clear()
    }

    override fun setMode(mode: Int) {
        if (mapType != mode) {
            // A mode outside MapTypes.types throws. mapType is left unchanged when the request is
            // started or the map is missing, so a later call with the same mode tries again.
            val glMode = (MapTypes.types[mode].value as Number).toInt()
            // This entry is not a map type: it starts the location request instead
            if (glMode == 5) {
                requestLocation()
                return
            }
            if (::mapView.isInitialized) {
                mapView.mapType = glMode
                mapType = mode
            }
        }
    }

    override fun startMeasure() {
        if (mapReady) {
            SideSheetHelper.setMode(this)
        }
    }

    open fun requestLocation() {
        val callback = MapFragmentLambdas(this, 4)
        ViewUtils.getLocationProvider(requireActivity())
        // The request runs as a coroutine in the main scope and gets this fragment and the
        // callback built above.
        CoroutineUtils.launch(3, AppScopes.main(), null, RequestLocationTask(this, callback, null))
    }

    override fun isMapReady(): Boolean {
        return myLocationEnabled
    }

    override fun startTracking() {
        myLocationEnabled = false
        getCurrentMarker().setIcon(defaultMarkerIcon.value as BitmapDescriptor?)
    }

    override fun getAltitude(): Float {
        if (mapReady) {
            // The camera's zoom level, not a physical altitude.
            return mapView.cameraPosition.zoom
        }
        return 0f
    }

    override fun getHeading(marker: Any): Double {
        return (marker as LatLng).longitude
    }

    override fun resetCurrentLocation() {
        if (mapReady) {
            startTracking()
            // Passes the stored current location to setCurrentLocationMarker, which removes the
            // highlighted marker at that spot.
            if (AppSettings.INSTANCE.showFavoritesOnMap2) {
                setCurrentLocationMarker(baseMapFragment.mapViewModel().repository.currentLocation.location)
            }
        }
    }

    override fun animateToCenter() {
        when {
            // An empty list falls back to defaultPoint.
            childMapViewModel.items.size > 0 -> {
                (overlayUpdater.value as Polygon).points = childMapViewModel.items
            }
            else -> (overlayUpdater.value as Polygon).points = listOf(defaultPoint)
        }
    }

    override fun getDistance(): Float {
        // The map's minimum zoom level; getAccuracy uses it when no zoom preference is set.
        return mapView.minZoomLevel
    }

    fun enableMyLocation(enabled: Boolean) {
        // Without the fine-location grant the call is skipped, since setting isMyLocationEnabled
        // without it throws a SecurityException.
        if (ContextCompat.checkSelfPermission(FreePlayStoreApplication.getAppContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            mapView.isMyLocationEnabled = enabled
        }
    }

    override fun getBearing(marker: Any): Double {
        return (marker as LatLng).latitude
    }

    fun clearRoute() {
        val mode = Preferences.getIndex(MapTypes.savedType)
        // Index 0 is skipped; it is already the starting mapType.
        if (mode > 0) {
            setMode(mode)
        }
        mapView.uiSettings.isZoomControlsEnabled = true
        mapView.uiSettings.isMapToolbarEnabled = false
    }

    fun syncMapTypeSpinner() {
        val fragment: CoreMapFragment = baseMapFragment
        if (mapType >= 0) {
            // The spinner position is the same MapTypes index that mapType stores.
            fragment.mapTypeSpinner.setSelection(mapType)
        }
    }

    override fun onClear() {
        if (mapReady) {
            SideSheetHelper.clearMeasureState(this)
        }
    }

    // The map menu's "Clear measure points" (CoreMapFragment) clears them as onClear does.
    override fun clearMeasurePoints() {
        onClear()
    }

    fun getZoomLevel(): Float {
        return zoomThreshold
    }

    override fun setCurrentLocation(currentLocation: LocationData) {
        if (mapReady) {
            SideSheetHelper.updateCurrentLocation(this, currentLocation)
        }
    }

    override fun createLatLng(latitude: Double, longitude: Double): Any {
        return LatLng(latitude, longitude)
    }

    fun getCurrentMarker(): Marker {
        return currentMarker.value as Marker
    }

    override fun getLocationOf(marker: Any): LocationData {
        return LocationData(getBearing(marker as LatLng), getHeading(marker))
    }

    override fun fitBounds() {
        (polylineOptions.value as Polyline).points = listOf(defaultPoint)
    }

    override fun showMessage(title: String) {
        getCurrentMarker().title = title
    }

    fun highlightLocation(locationData: LocationData, color: Int) {
        // The point's snippet becomes the marker title, and the icon is tinted with the given
        // colour.
        val marker = findMarker(locationData) as LatLng
        val snippet = getSnippet(marker, locationData.alias)
        val markerOptions = MarkerOptions().apply {
            position(marker)
            title(snippet)
            icon(createMarkerIcon(color))
        }
        locationMarkers.add(mapView.addMarker(markerOptions)!!)
    }

    override fun getAccuracy(): Float {
        val manualZoom = AppSettings.getMapZoomPref()
        // A positive preference is a percentage of baseZoom, e.g. 50 with a base of 21 gives 10.5;
        // 0 or less falls back to the minimum zoom.
        val zoom = if (manualZoom > 0) {
            (getBaseZoom() * manualZoom) / 100f
        } else {
            getDistance()
        }
        return zoom
    }

    fun getBaseZoom(): Float {
        return baseZoom
    }

    override fun finishLoading() {
        val maxZoom = mapView.maxZoomLevel
        baseZoom = maxZoom
        // Eighty per cent of the maximum zoom, read back through getZoomLevel.
        zoomThreshold = maxZoom * 0.8f
    }

    fun removeMeasureMarker(index: Int) {
        // The index must be valid in mapMarkers; the marker leaves the map before leaving the
        // list.
        mapMarkers[index].remove()
        mapMarkers.removeAt(index)
    }

    /**
     * The map has been created: apply the saved map type, set the listeners and zoom limits, hide
     * the my-location button, show the map hint and wait for the first load, which sets mapReady.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        // Clearing the flag first marks the map start as completed before any later step can fail.
        AppSettings.setGoogleMapsStarting(false)
        mapView = googleMap
        // Must follow the mapView assignment, since clearRoute and the calls after it use the map.
        clearRoute()
        setupMapListeners()
        // Sets baseZoom before anything that reads it, such as getZoom and getAccuracy.
        finishLoading()
        mapView.uiSettings.isMyLocationButtonEnabled = false
        // Requires baseMapFragment to be set by now, since its snackbar layout hosts the hint.
        Snackbar.make(baseMapFragment.snackbarCoordinatorLayout, getString(R.string.map_hint), Snackbar.LENGTH_SHORT).show()
        mapView.setOnMapLoadedCallback(MapClickListener(this))
        enableMyLocation(false)
        // Markers from before this map instance are removed, and both lists restart empty.
        for (marker in locationMarkers) {
            marker.remove()
        }
        locationMarkers.clear()
        stopTracking()
    }
}
