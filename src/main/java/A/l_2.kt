@file:Suppress("ClassName")

package A

import androidx.compose.ui.layout.LayoutCoordinates

/** Layout callbacks; kind 2 keeps the measured width and height in two Int states. */
class l_2(
    private val kind: Int,
    private val width: T.d0_2,
    private val height: T.d0_2,
    @Suppress("UNUSED_PARAMETER") flag: Boolean
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        if (kind == 2) {
            width.value = coordinates.size.width
            height.value = coordinates.size.height
        }
    }
}
