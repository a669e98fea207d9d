package app.events

import app.map3.MapFragment
import app.mapui.SummaryViewModel
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint

/**
 * Taps on the OpenStreetMap map: while measuring (mode 1 distance, 2 area) a tap adds a measure
 * point, otherwise it selects the location. Long presses are not handled.
 */
class MapTapReceiver(private val fragment: MapFragment, private val kind: Int) : MapEventsReceiver {
    override fun singleTapConfirmedHelper(p: GeoPoint): Boolean {
        if (SummaryViewModel.mode == 1 || SummaryViewModel.mode == 2) {
            fragment.addMeasurePoint(Pa.d_2(p.latitude, p.longitude))
        } else {
            fragment.selectLocation(p.latitude, p.longitude)
        }
        return true
    }

    override fun longPressHelper(p: GeoPoint): Boolean = false
}
