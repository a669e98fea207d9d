package theme

import androidx.compose.ui.graphics.Color

/**
 * The shop screens' colours as packed Compose colour values: accent marks what is owned, primary
 * an owned item without a period, toolbar the top bar, surface the period bar, highlight its title.
 */
object AppColors {
    @JvmField
    val accent: Long = Color(0xFF388E3C).value.toLong()

    @JvmField
    val primary: Long = Color(0xFF1976D2).value.toLong()

    @JvmField
    val toolbar: Long = Color(0xFF1976D2).value.toLong()

    @JvmField
    val surface: Long = Color(0xFFF5F5F5).value.toLong()

    @JvmField
    val highlight: Long = Color(0xFFD32F2F).value.toLong()
}
