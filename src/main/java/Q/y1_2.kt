/*
 * Offers two entry points to material3 Text, one for a String and one for an AnnotatedString. Both
 * test each argument's default bit through on and put Text's own default in place when the bit is
 * set. Packed sizes, letter spacing and line heights go through c4.g_2, colours through m0.t_2,
 * and the int overflow code through overflowOf.
 */
@file:Suppress("ClassName", "FunctionName")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.Text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text as the shrunk code calls it. The default mask keeps the bit numbers of the full
 * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
 * textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout,
 * style); a set bit means "default".
 */
object y1_2 {
    /**
     * True when the bit is clear, that is, when the caller supplied the argument. With mask 6
     * (binary 110), on(6, 1) is false because bit 1 is set, while on(6, 0) is true.
     */
    private fun on(mask: Int, bit: Int) = mask and (1 shl bit) == 0

    /** Text(String). */
    @JvmStatic
    fun b(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
        textAlign: Y0.g_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: N0.G_2?, composer: p_2, changed: Int, changed1: Int, mask: Int,
    ) {
        // fontStyle (bit 4), fontFamily (bit 6), textDecoration (bit 8) and onTextLayout (bit 15)
        // have no parameters here and take Text's defaults, and changed and changed1 are ignored.
        // A fontWeight that is not a FontWeight becomes null, and a null textAlign or style falls
        // back to the default even when its bit is clear.
        runComposable(composer) {
            Text(
                text = text,
                modifier = if (on(mask, 1)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                color = if (on(mask, 2)) m0.t_2.color(color) else androidx.compose.ui.graphics.Color.Unspecified,
                fontSize = if (on(mask, 3)) c4.g_2.unpack(fontSize) else TextUnit.Unspecified,
                fontWeight = if (on(mask, 5)) fontWeight as? androidx.compose.ui.text.font.FontWeight else null,
                letterSpacing = if (on(mask, 7)) c4.g_2.unpack(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (on(mask, 9) && textAlign != null) textAlign.toTextAlign() else null,
                lineHeight = if (on(mask, 10)) c4.g_2.unpack(lineHeight) else TextUnit.Unspecified,
                overflow = if (on(mask, 11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (on(mask, 12)) softWrap else true,
                maxLines = if (on(mask, 13)) maxLines else Int.MAX_VALUE,
                minLines = if (on(mask, 14)) minLines else 1,
                style = if (on(mask, 16) && style != null) style.style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }

    /**
     * Text(AnnotatedString): (text, modifier, color, fontSize, letterSpacing, lineHeight, overflow,
     * softWrap, maxLines, minLines, inlineContent, onTextLayout, style); mask bits as in the full
     * AnnotatedString Text (text 0, modifier 1, color 2, fontSize 3, letterSpacing 7,
     * lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14, style 17).
     */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        style: N0.G_2?, composer: p_2, changed: Int, mask: Int,
    ) {
        // In the AnnotatedString signature, inlineContent sits at bit 15 and onTextLayout at bit
        // 16, which moves style to bit 17. Both of those values are accepted but not passed on, so
        // Text uses its defaults for them.
        runComposable(composer) {
            Text(
                text = text,
                modifier = if (on(mask, 1)) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                color = if (on(mask, 2)) m0.t_2.color(color) else androidx.compose.ui.graphics.Color.Unspecified,
                fontSize = if (on(mask, 3)) c4.g_2.unpack(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (on(mask, 7)) c4.g_2.unpack(letterSpacing) else TextUnit.Unspecified,
                lineHeight = if (on(mask, 10)) c4.g_2.unpack(lineHeight) else TextUnit.Unspecified,
                overflow = if (on(mask, 11)) overflowOf(overflow) else TextOverflow.Clip,
                softWrap = if (on(mask, 12)) softWrap else true,
                maxLines = if (on(mask, 13)) maxLines else Int.MAX_VALUE,
                minLines = if (on(mask, 14)) minLines else 1,
                style = if (on(mask, 17) && style != null) style.style else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }

    /**
     * Maps the overflow code as follows: 2 gives Ellipsis, 3 gives Visible, and any other value, 0
     * and negatives included, gives Clip. For example, overflow 2 with bit 11 clear draws an
     * ellipsis.
     */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

}
