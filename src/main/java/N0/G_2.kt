@file:Suppress("ClassName")

package N0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * androidx.compose.ui.text.TextStyle as the shrunk code builds it: (color, fontSize, fontWeight,
 * letterSpacing, fontStyle, lineHeight, default mask); a set mask bit leaves that field unset.
 */
class G_2(
    color: Long,
    fontSize: Long,
    fontWeight: Any?,
    letterSpacing: Long,
    fontStyle: Int,
    lineHeight: Long,
    mask: Int,
) {
    @JvmField
    val style: TextStyle = TextStyle(
        color = if (mask and 1 == 0) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (mask and 2 == 0) c4.g_2.unpack(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontWeight = if (mask and 4 == 0) fontWeight as? androidx.compose.ui.text.font.FontWeight else null,
        letterSpacing = if (mask and 8 == 0) c4.g_2.unpack(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
        fontStyle = if (mask and 16 == 0) androidx.compose.ui.text.font.FontStyle(fontStyle) else null,
        lineHeight = if (mask and 32 == 0) c4.g_2.unpack(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
    )
}
