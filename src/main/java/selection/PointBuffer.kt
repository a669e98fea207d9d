package selection

import java.util.Collections
import mapprovider.MapProvider
import mapprovider.OnProviderChangedListener
import sands.mapCoordinates.android.widgets.mapProviders.MapProvidersIconsLayout

/**
 * The providers shown by the drawer's icons, in their order, and which one is picked. Picking
 * another than the current one (icon 0) swaps it with the current one, animated or not, and can
 * tell the listener.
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
        val provider = list[index]
        // The first icon stands for the current provider: the picked one takes its place, as
        // their images swap.
        if (index > 0) {
            if (animate) layout.animateToProvider(index) else layout.swapIcons(index)
            Collections.swap(list, 0, index)
        }
        if (notify) {
            listener?.onProviderChanged(provider)
        }
    }
}
