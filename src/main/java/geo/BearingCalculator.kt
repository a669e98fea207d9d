package geo

import app.geo.parse.CoordinatesCompanion

/** Distance and bearings between two positions, kept in the shared cache of Coordinates. */
object BearingCalculator {
    /**
     * Computes the distance (m) and the initial and final bearing (degrees) on the WGS 84
     * ellipsoid from (latitude1, longitude1) to (latitude2, longitude2) and stores them with both
     * positions in owner.cache.
     */
    @JvmStatic
    fun update(owner: CoordinatesCompanion, latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double) {
        val results = FloatArray(3)
        android.location.Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results)
        val cache = owner.cache
        cache.latitude1 = latitude1
        cache.longitude1 = longitude1
        cache.latitude2 = latitude2
        cache.longitude2 = longitude2
        cache.distance = results[0]
        cache.initialBearing = results[1]
        cache.finalBearing = results[2]
    }
}
