/*
 * Exposes one composable, show, that passes every text parameter unchanged to material.text and
 * fills Kotlin defaults for the ones callers omit. The file-level JvmName makes Java see it on a
 * class named Button2.
 */
@file:JvmName("Button2")

package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import typography.rawOf

/** material3 Text under the name show, with the parameters of material.Button2.text. */
@Composable
fun show(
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
    // The arguments keep the order of show's parameters. style has no default, so every caller
    // must pass it, even as null.
    material.text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow,
        softWrap, maxLines, minLines, style,
    )
}
