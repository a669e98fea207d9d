package Sa

import android.graphics.drawable.Drawable
import appcontext.AppContextProvider
import org.osmdroid.views.overlay.ItemizedIconOverlay

/**
 * osmdroid's ItemizedIconOverlay under its shrunk name: k_2 the items, i() populate, g(index) the
 * item, b the drawn-items limit.
 */
class d_2(items: MutableList<k>, icon: Drawable?, listener: OnItemGestureListener<k>) :
    ItemizedIconOverlay<k>(items, icon, listener, AppContextProvider.getContext()) {
    val k_2: MutableList<k>
        get() = mItemList
    var b: Int
        get() = mDrawnItemsLimit
        set(value) { mDrawnItemsLimit = value }

    fun i() {
        populate()
    }

    fun g(index: Int): k = getItem(index)
}
