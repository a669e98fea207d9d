package mapprovider

import android.content.res.Resources

/**
 * Sizes of the drawer's provider icons in pixels: the current provider's large icon, the smaller
 * icons of the other providers, the view that flies between them, and the scale that takes a small
 * icon to the large size.
 */
object IconDimens {
    private val density = Resources.getSystem().displayMetrics.density

    @JvmField
    val ICON_SIZE = (64 * density).toInt()

    @JvmField
    val SECONDARY_ICON_SIZE = (40 * density).toInt()

    @JvmField
    val TRANSITION_SIZE = SECONDARY_ICON_SIZE

    @JvmField
    val PADDING = (8 * density).toInt()

    @JvmField
    val SCALE = ICON_SIZE.toFloat() / TRANSITION_SIZE
}
