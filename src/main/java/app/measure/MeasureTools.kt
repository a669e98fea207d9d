package app.measure

import android.location.Location
import app.geo.parse.LocationData
import app.map2.MapFragment
import app.map4.MapFragmentBase
import app.mapui.MapController
import app.mapui.SummaryViewModel
import java.util.Locale

/**
 * The measuring and location-picking steps the map engines share, written against MapController
 * (markers are the engine's own point objects; getBearing and getHeading give their latitude and
 * longitude). Steps that need the Google map's measure point list take app.map2.MapFragment.
 * SummaryViewModel.mode says what a tap does: 1 measures a distance, 2 an area, anything else picks
 * a location.
 */
object MeasureTools {
    private const val EARTH_RADIUS = 6371008.8

    /** The marker's text: its alias, or its coordinates when it has none. */
    @JvmStatic
    fun formatCoordinates(map: MapController, marker: Any, alias: String?): String {
        if (!alias.isNullOrBlank()) {
            return alias
        }
        return String.format(Locale.US, "%.6f, %.6f", map.getBearing(marker), map.getHeading(marker))
    }

    @JvmStatic
    fun toLatLng(map: MapController, locationData: LocationData): Any =
        map.createLatLng(locationData.location.latitude, locationData.location.longitude)

    /** Metres between two markers. */
    @JvmStatic
    fun distanceBetween(map: MapController, first: Any, second: Any): Float {
        val result = FloatArray(1)
        Location.distanceBetween(map.getBearing(first), map.getHeading(first), map.getBearing(second), map.getHeading(second), result)
        return result[0]
    }

    /** Length in metres of the path through the points. */
    @JvmStatic
    fun calculatePathLength(map: MapController, points: ArrayList<Any>): Float {
        var length = 0f
        for (i in 1 until points.size) {
            length += distanceBetween(map, points[i - 1], points[i])
        }
        return length
    }

    /** Area in square metres of the polygon through the points, on a spherical earth. */
    @JvmStatic
    fun calculateArea(map: MapController, points: ArrayList<Any>): Float {
        if (points.size < 3) return 0f
        var sum = 0.0
        for (i in points.indices) {
            val a = points[i]
            val b = points[(i + 1) % points.size]
            val lon1 = Math.toRadians(map.getHeading(a))
            val lon2 = Math.toRadians(map.getHeading(b))
            sum += (lon2 - lon1) * (2 + Math.sin(Math.toRadians(map.getBearing(a))) + Math.sin(Math.toRadians(map.getBearing(b))))
        }
        return Math.abs(sum * EARTH_RADIUS * EARTH_RADIUS / 2.0).toFloat()
    }

    /** The marker's position becomes the selected location. */
    @JvmStatic
    fun setCurrentLocationOnUserClick(map: MapController, marker: Any) {
        val location = LocationData(map.getBearing(marker), map.getHeading(marker))
        map.baseMapFragment.mapViewModel().repository.setLocation(location)
        map.setCurrentLocation(location)
    }

    /** Moves the current location marker to the position and titles it. */
    @JvmStatic
    fun setCurrentLocationMarker(map: MapController, marker: Any, title: String) {
        map.removePolyline(marker)
        map.showMessage(title)
    }

    /** The current location marker follows the location, titled with its alias or coordinates. */
    @JvmStatic
    fun updateCurrentLocation(map: MapController, locationData: LocationData) {
        val marker = toLatLng(map, locationData)
        setCurrentLocationMarker(map, marker, formatCoordinates(map, marker, locationData.alias))
    }

    @JvmStatic
    fun undoLastPoint(map: MapController) {
        map.undoMeasurePoint()
    }

    /** The measured points are kept as the locations of a path that can be saved. */
    @JvmStatic
    fun saveMeasureState(map: MapController, points: List<Any>) {
        val locations = ArrayList<LocationData>()
        for (point in points) {
            locations.add(LocationData(map.getBearing(point), map.getHeading(point)))
        }
        SummaryViewModel.pathLocations = locations
    }

    @JvmStatic
    fun saveMeasureState(map: MapFragmentBase<*>) {
        saveMeasureState(map, map.getMapViewModel().items)
    }

    @JvmStatic
    fun saveMeasureState(map: MapFragment) {
        saveMeasureState(map, map.childMapViewModel.items)
    }

    /** This map is the one the summary bar and the measure tools talk to. */
    @JvmStatic
    fun setCurrentMap(map: MapController) {
        SummaryViewModel.store = map
    }

    // ── Google map (app.map2.MapFragment) ────────────────────────────────────────

    /** Favorites are drawn in their label colours. */
    @JvmStatic
    fun collectPoints(map: MapFragment, list: ArrayList<Any>) {
        for (item in list) {
            if (item is LocationData) {
                map.highlightLocation(item, map.baseMapFragment.mapViewModel().getLabelColor(item.labelId))
            }
        }
    }

    /** Redraws the line (mode 1) or the area (mode 2) and publishes its size. */
    @JvmStatic
    fun setMode(map: MapFragment) {
        val points = ArrayList<Any>(map.childMapViewModel.items)
        when (SummaryViewModel.mode) {
            1 -> {
                map.refreshMap()
                SummaryViewModel.setDistance(map.computeLength(points))
            }
            2 -> {
                map.animateToCenter()
                SummaryViewModel.setDistance(map.computeArea(points))
            }
        }
    }

    /** A tap while measuring adds a measure point; otherwise it picks the location. */
    @JvmStatic
    fun updateMeasureDistance(map: MapFragment, point: Any) {
        if (SummaryViewModel.mode == 1 || SummaryViewModel.mode == 2) {
            map.focusMarker(point)
            setMode(map)
        } else {
            setCurrentLocationOnUserClick(map, point)
        }
    }

    /** A tap on an untitled marker picks its position. */
    @JvmStatic
    fun dropPin(map: MapFragment, point: Any) {
        setCurrentLocationOnUserClick(map, point)
    }

    /** While the current marker is dragged its title shows the coordinates under it. */
    @JvmStatic
    fun dragMarker(map: MapFragment, point: Any) {
        map.showMessage(formatCoordinates(map, point, null))
    }

    /** Removes every measure point, marker, line and area. */
    @JvmStatic
    fun clearMeasureState(map: MapFragment) {
        map.childMapViewModel.items.clear()
        map.stopTracking()
        map.fitBounds()
        map.remember()
        SummaryViewModel.setDistance(0f)
    }

    @JvmStatic
    fun copyPointsToBackup(map: MapFragment, backup: ArrayList<Any>) {
        backup.clear()
        backup.addAll(map.childMapViewModel.items)
    }

    /** The backed-up points become the measure points and are drawn again. */
    @JvmStatic
    fun restorePointsFromBackup(map: MapFragment, backup: ArrayList<Any>) {
        val items = map.childMapViewModel.items
        items.clear()
        for (point in backup) {
            if (point is com.google.android.gms.maps.model.LatLng) {
                items.add(point)
            }
        }
        map.stopTracking()
        map.clearAll()
        setMode(map)
    }

    /** Once the map has loaded, the current location and the kept measure points are drawn. */
    @JvmStatic
    fun onMapLoaded(map: MapFragment) {
        val location = map.baseMapFragment.mapViewModel().repository.currentLocation
        if (location.hasValidCoordinates()) {
            updateCurrentLocation(map, location)
        }
        // A saved path opened from the paths list (PathLocationLoader) becomes the measure points.
        val opened = SummaryViewModel.pathLocations.filterIsInstance<app.model.PathLocationData>()
        if (opened.isNotEmpty()) {
            SummaryViewModel.pathLocations = ArrayList<Any>()
            map.setPath(ArrayList(opened.map { com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude) }))
            return
        }
        map.clearAll()
        setMode(map)
    }
}
