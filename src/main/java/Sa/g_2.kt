package Sa

import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.views.overlay.MapEventsOverlay

/** osmdroid's MapEventsOverlay under its shrunk name: b is the receiver of taps and long presses. */
class g_2 : MapEventsOverlay(null as MapEventsReceiver?) {
    var b: MapEventsReceiver?
        get() = receiverField.get(this) as MapEventsReceiver?
        set(value) { receiverField.set(this, value) }

    companion object {
        private val receiverField = MapEventsOverlay::class.java.getDeclaredField("mReceiver").apply { isAccessible = true }
    }
}
