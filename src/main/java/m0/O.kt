@file:Suppress("ClassName")

package m0

import androidx.compose.ui.graphics.SolidColor

/** androidx.compose.ui.graphics.SolidColor as the shrunk code makes it, from a packed colour long. */
class O(@JvmField val color: Long) {
    fun toBrush(): SolidColor = SolidColor(t_2.color(color))
}
