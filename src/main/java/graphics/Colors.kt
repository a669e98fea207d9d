package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver

/** Colours as packed Compose colour values (Color.value): unspecified (16), white, withAlpha = copy(alpha). */
object Colors {
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmField
    val white: Long = Color.White.value.toLong()

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Colour and shape operations: compositeOver(front, back); rectangleShape = RectangleShape. */
object ColorOps {
    @JvmField
    val rectangleShape = RectangleShape

    @JvmStatic
    fun compositeOver(front: Long, back: Long): Long = Color(front.toULong()).compositeOver(Color(back.toULong())).value.toLong()
}

/** An Android ARGB colour int as a packed Compose colour value. */
object ColorInts {
    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()
}
