package geo

import android.location.Location
import app.geo.parse.CoordinatesCompanion

/** Distance and bearings between two positions, kept in the owner's cache (android.location.Location's math). */
object BearingCalculator {
    /**
     * Computes from position 1 to position 2 and stores the inputs with the distance in metres and
     * the initial and final bearings in degrees.
     */
    @JvmStatic
    fun update(owner: CoordinatesCompanion, latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double) {
        val results = FloatArray(3)
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results)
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
