@file:JvmName("Button2")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import typography.colorOf
import typography.rawOf
import typography.textOverflowOf
import typography.textUnitOf

/**
 * material3 Text with the parameters that shrunk Java callers pass: colours and text units as raw
 * longs (see typography.TextStyle), alignment boxed, overflow as its int value. [style] may be a
 * Compose TextStyle, a typography.TextStyle or null (the current LocalTextStyle); it has no
 * default, so the callers' defaults mask never drops it.
 */
@Composable
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Long = rawOf(Color.Unspecified),
    fontSize: Long = 0L,
    fontWeight: FontWeight? = null,
    letterSpacing: Long = 0L,
    textAlign: Any? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: Any?,
) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = colorOf(color),
        fontSize = textUnitOf(fontSize),
        fontWeight = fontWeight,
        letterSpacing = textUnitOf(letterSpacing),
        textAlign = textAlign as TextAlign?,
        lineHeight = textUnitOf(lineHeight),
        overflow = textOverflowOf(overflow),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = when (style) {
            is androidx.compose.ui.text.TextStyle -> style
            is typography.TextStyle -> style.style
            else -> LocalTextStyle.current
        },
    )
}

/**
 * Text under its compiled name for Java callers holding a runtime.Composer: the arguments and the
 * default mask of [Q.y1_2.b] (a set bit means "default").
 */
fun Text(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long,
    textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: Any?, composer: runtime.Composer, changed: Int, changed1: Int, mask: Int,
) {
    Q.y1_2.b(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign as Y0.g_2?, lineHeight, overflow,
        softWrap, maxLines, minLines, style as N0.G_2?, T.p_2.of(composer.c), changed, changed1, mask,
    )
}
