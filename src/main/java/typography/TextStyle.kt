package typography

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * A Compose text style (androidx.compose.ui.text.TextStyle) as shrunk callers build it: colour,
 * font size, weight, letter spacing, alignment and line height as raw values, and the defaults
 * mask of the full TextStyle constructor (bit 0 colour, 1 font size, 2 weight, 7 letter spacing,
 * 15 alignment, 17 line height; a set bit takes the default). [style] is the real style.
 */
class TextStyle(
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    defaultsMask: Int,
) {
    @JvmField
    val style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        color = if (defaultsMask and 1 != 0) Color.Unspecified else colorOf(color),
        fontSize = if (defaultsMask and (1 shl 1) != 0) TextUnit.Unspecified else textUnitOf(fontSize),
        fontWeight = if (defaultsMask and (1 shl 2) != 0) null else fontWeight,
        letterSpacing = if (defaultsMask and (1 shl 7) != 0) TextUnit.Unspecified else textUnitOf(letterSpacing),
        textAlign = if (defaultsMask and (1 shl 15) != 0) TextAlign.Unspecified else textAlignOf(textAlign),
        lineHeight = if (defaultsMask and (1 shl 17) != 0) TextUnit.Unspecified else textUnitOf(lineHeight),
    )

    override fun toString() = style.toString()
}

/** A packed Compose colour (Color.value as a long). */
internal fun colorOf(raw: Long): Color = Color(raw.toULong())

/** The packed colour value of [color]. */
internal fun rawOf(color: Color): Long = color.value.toLong()

/** A packed TextUnit: unit type in bits 32-39 (1 sp, 2 em, else unspecified), value as float bits below. */
internal fun textUnitOf(raw: Long): TextUnit {
    val value = Float.fromBits(raw.toInt())
    return when (raw and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextAlign by its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end, else unspecified. */
internal fun textAlignOf(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}

/** TextOverflow by its value: 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis, else clip. */
internal fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}
