package z

import androidx.compose.ui.draw.clipToBounds

/** Clip modifiers of a scroll container: b = horizontal, c = vertical (both clip to bounds). */
object ScrollDirections {
    @JvmField
    val b = f0.p_2(androidx.compose.ui.Modifier.clipToBounds())

    @JvmField
    val c = f0.p_2(androidx.compose.ui.Modifier.clipToBounds())
}
