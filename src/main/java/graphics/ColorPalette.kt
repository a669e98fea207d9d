package graphics

import androidx.compose.ui.graphics.Color

/** Colours as packed Compose colour values (Color.value), for Java callers. */
object ColorPalette {
    /** Secondary text on a dialog, e.g. a text field's label. */
    @JvmField
    val surface: Long = Color.Gray.value.toLong()

    /** Primary text on a dialog. */
    @JvmField
    val onSurface: Long = Color.Black.value.toLong()
}
