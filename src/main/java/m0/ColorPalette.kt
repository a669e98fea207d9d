package m0

import androidx.compose.ui.graphics.Color

/** Colours as packed longs: g = black (text), c = dark gray (accent), d = transparent (containers). */
object ColorPalette {
    @JvmField val g: Long = Color.Black.value.toLong()
    @JvmField val c: Long = Color.DarkGray.value.toLong()
    @JvmField val d: Long = Color.Transparent.value.toLong()
}
