@file:Suppress("ClassName")

package m0

import androidx.compose.ui.graphics.Color

/** Shrunk Color constants, as packed color longs (b = Black; d, g, h_2 inferred from their use). */
object t_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.White.value.toLong()
    @JvmField val g: Long = Color.Gray.value.toLong()
    @JvmField val h_2: Long = Color.LightGray.value.toLong()

    @JvmStatic
    fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
}
