/*
 * Makes the compass needle point along a bearing between two coordinate pairs instead of north.
 * The base degree value gets coordinatesCache.finalBearing added to it, and the shared Coordinates
 * cache is refreshed through BearingCalculator only when any of the four coordinates has changed.
 */
package sands.mapCoordinates.android.tools

import android.content.Context
import android.util.AttributeSet
import geo.BearingCalculator
import app.geo.parse.Coordinates
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.mapui.CoreViewModel

class WaypointCompassView(context: Context, attributeSet: AttributeSet) : CompassView(context, attributeSet), KoinComponent {
    private val coreViewModel: CoreViewModel by inject()
    /**
     * Public and replaceable; until it is reassigned it is the repository's current location, so
     * both coordinate pairs are the same.
     */
    var liveLocation = coreViewModel.repository.currentLocation
    override fun correctAzimuth(azimuth: Float): Float {
        val destinationCoordinates = liveLocation.location

        val currentCoordinates = coreViewModel.repository.currentLocation.location

        val coordinatesCache = Coordinates.cache

        // recompute the bearing only when the coordinates differ from the cached ones
        if (destinationCoordinates.latitude != coordinatesCache.latitude1
            || destinationCoordinates.longitude != coordinatesCache.longitude1
            || currentCoordinates.latitude != coordinatesCache.latitude2
            || currentCoordinates.longitude != coordinatesCache.longitude2
        ) {
            BearingCalculator.update(
                Coordinates,
                destinationCoordinates.latitude,
                destinationCoordinates.longitude,
                currentCoordinates.latitude,
                currentCoordinates.longitude
            )
        }
        // Runs on every sensor event; the base correction is in degrees, so finalBearing is added
        // as degrees.
        return super.correctAzimuth(azimuth) + coordinatesCache.finalBearing
    }
}
