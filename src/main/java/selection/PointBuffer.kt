package selection

import mapprovider.MapProvider
import mapprovider.OnProviderChangedListener
import sands.mapCoordinates.android.widgets.mapProviders.MapProvidersIconsLayout

/**
 * The providers shown by the drawer's icons and which one is picked. Picking another than the
 * current one (icon 0) can animate the icons, and can tell the listener.
 */
class PointBuffer(private val layout: MapProvidersIconsLayout) {
    var providers: MutableList<MapProvider>? = ArrayList()
    var listener: OnProviderChangedListener? = null
    var selectedIndex = -1
        private set

    fun select(index: Int, notify: Boolean, animate: Boolean) {
        val list = providers ?: return
        if (index < 0 || index >= list.size) return
        selectedIndex = index
        if (animate && index > 0) {
            layout.animateToProvider(index)
        }
        if (notify) {
            listener?.onProviderChanged(list[index])
        }
    }
}
