package app.map4

import app.geo.parse.LatLng2
import app.location.LocationResult
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * The Kotlin-side state of MapViewModel that MapStateCollector and DateTimeBarCollector write
 * (_debugStatusBar, _showDateAndTimeBar) and the camera fields they read from a state. The Java
 * MapViewModel keeps the date/time bar as dateTimeBarVisibility and has no status-bar field, so
 * these live here.
 */

/** What the debug status bar shows: whether the map is ready, its zoom, bearing and position. */
data class MapStatusBarState(
    val mapReady: Boolean,
    val zoom: Float,
    val bearing: Float,
    val latLng: LatLng2?,
)

/** A map camera state as a result of the repository's state flow. */
class MapCameraState(
    @JvmField val mapReady: Boolean,
    @JvmField val zoom: Float,
    @JvmField val bearing: Float,
    @JvmField val currentLatLng: LatLng2?,
) : LocationResult() {
    override fun toString() = "MapCameraState(mapReady=$mapReady, zoom=$zoom, bearing=$bearing, latLng=$currentLatLng)"
}

// Results that are not camera states carry no camera: not ready, zoom and bearing 0, no position.
val LocationResult.mapReady: Boolean get() = (this as? MapCameraState)?.mapReady ?: false
val LocationResult.zoom: Float get() = (this as? MapCameraState)?.zoom ?: 0f
val LocationResult.bearing: Float get() = (this as? MapCameraState)?.bearing ?: 0f
val LocationResult.currentLatLng: LatLng2? get() = (this as? MapCameraState)?.currentLatLng

private val debugStatusBars = WeakHashMap<MapViewModel, MutableStateFlow<MapStatusBarState?>>()

/** The debug status bar of the view model, null until the first state; one flow per view model. */
val MapViewModel._debugStatusBar: MutableStateFlow<MapStatusBarState?>
    get() = synchronized(debugStatusBars) {
        debugStatusBars.getOrPut(this) { MutableStateFlow(null) }
    }

/**
 * The date/time-bar flag of the view model. Setting it updates dateTimeBarVisibility through
 * MapViewModel.visibilityFor, as SelectedLocationCollector kind 1 does, so the bar shows only while
 * the summary is hidden; reading it tells whether the bar is shown (0, VISIBLE).
 */
class DateTimeBarFlag internal constructor(private val owner: MapViewModel) {
    // Any? because the settings flow reaches Kotlin untyped; its values are Booleans.
    var value: Any?
        get() = owner.dateTimeBarVisibility.d() == 0
        set(show) {
            owner.dateTimeBarVisibility.k(MapViewModel.visibilityFor(owner, show as Boolean))
        }
}

val MapViewModel._showDateAndTimeBar: DateTimeBarFlag
    get() = DateTimeBarFlag(this)
