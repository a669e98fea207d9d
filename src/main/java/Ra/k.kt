package Ra

import android.content.Context
import org.osmdroid.api.IMapController
import org.osmdroid.views.MapView

/**
 * osmdroid's MapView under its shrunk name: b() is onDetach, e(zoom) sets the zoom level, the
 * controller is an f_2 and the overlay manager an Sa.b_2.
 */
class k(context: Context) : MapView(context) {
    private val shrunkController = f_2(this)

    init {
        overlayManager = Sa.b_2(overlayManager)
    }

    override fun getController(): IMapController = shrunkController

    fun b() {
        onDetach()
    }

    fun e(zoom: Float) {
        controller.setZoom(zoom.toDouble())
    }
}
