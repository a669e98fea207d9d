package app.map4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.geo.parse.LatLng2
import app.geo.parse.LocationData
import app.mapui.MapController
import app.mapui.MapViewModelBase
import app.mapui.MarkerCache
import app.provider.AppSettings
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel

// Base map fragment. Subclasses supply the map view and the per-feature setup hooks
// that finishLoading() runs according to the app settings.
abstract class MapFragmentBase<PointType> : Fragment(), MapController {

    // ── Base map fragment ────────────────────────────────────────────────────────

    override lateinit var baseMapFragment: BaseMapFragment

    // ── Shared feature-independent state ─────────────────────────────────────────

    // Set by setTrackingState(), cleared by resetTrackingState()
    override var isMoving = false

    var mapHeightCache = 0f

    // 80% of mapHeightCache, set in finishLoading()
    override var scaledHeight = 0f

    var isChildVisible = false

    private val sharedViewModel: MapViewModelBase by viewModel()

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
            // The observer is bound to the view lifecycle, so this needs onViewCreated to have
            // run; a value that is not LocationData fails the cast.
            sharedViewModel.locationData.observe(viewLifecycleOwner) { loc ->
                renderUserLocation(loc as LocationData)
            }
        }
        setupListeners()
        if (AppSettings.getShowMeasureTools2()) {
            setupMapCamera()
            setupMapStyle()
            setupChildOverlays()
        }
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
    abstract fun setupViews()
    abstract fun onMapReady2()
    abstract fun onBaseMapReady()
    abstract fun onMapOverlaysReady()
    abstract fun startLocationUpdates()
    abstract fun setupListeners()
    abstract fun setupMapCamera()
    abstract fun setupMapStyle()
    abstract fun setupChildOverlays()
}
