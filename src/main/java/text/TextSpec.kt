package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle as the shop screens build it: (color, fontSize, fontWeight, letterSpacing, fontStyle,
 * lineHeight, mask); the mask keeps TextStyle's own bit numbers (color 0, fontSize 1, fontWeight 2,
 * fontStyle 3, letterSpacing 7, lineHeight 17), a set bit leaves that field unset.
 */
class TextSpec(color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, fontStyle: Int, lineHeight: Long, mask: Int) {
    @JvmField
    val style: TextStyle = TextStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) c4.g_2.unpack(fontSize) else TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) (fontWeight as? fonts.Weight)?.weight else null,
        fontStyle = if (mask and (1 shl 3) == 0) FontStyle(fontStyle) else null,
        letterSpacing = if (mask and (1 shl 7) == 0) c4.g_2.unpack(letterSpacing) else TextUnit.Unspecified,
        lineHeight = if (mask and (1 shl 17) == 0) c4.g_2.unpack(lineHeight) else TextUnit.Unspecified,
    )
}
