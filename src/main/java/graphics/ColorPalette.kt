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

    /** The alpha (0..1) of a packed colour value. */
    @JvmStatic
    fun alphaOf(color: Long): Float = Color(color.toULong()).alpha

    /** The packed colour value with its alpha replaced. */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** The shop screen's status bar: the top bar's colour (theme.AppColors.toolbar), under light icons. */
    @JvmField
    val background: Long = theme.AppColors.toolbar
}
