package material

import T.runComposable
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import typography.colorOf

/** material3 TextFieldColors as the label dialog's row (app.dialog2.DialogContent) holds them. */
class TextColorScheme(@JvmField val colors: TextFieldColors)

/**
 * material3 TextFieldDefaults for Java callers holding a runtime.Composer. colors takes the text
 * colours (focused, unfocused: third and fourth) and the container colours (focused, unfocused:
 * sixth and seventh) as packed colour values; a 0 keeps that colour's material3 default, as do the
 * other arguments.
 */
object TextFieldDefaults {
    @Suppress("UNUSED_PARAMETER")
    fun colors(
        a0: Long, a1: Long, focusedTextColor: Long, unfocusedTextColor: Long, a4: Long,
        focusedContainerColor: Long, unfocusedContainerColor: Long, a7: Long, a8: Long, a9: Long, a10: Long,
        composer: runtime.Composer, mask: Int,
    ): TextColorScheme {
        var colors: TextFieldColors? = null
        runComposable(composer.c) {
            colors = androidx.compose.material3.TextFieldDefaults.colors().copy(
                focusedTextColor = given(focusedTextColor),
                unfocusedTextColor = given(unfocusedTextColor),
                focusedContainerColor = given(focusedContainerColor),
                unfocusedContainerColor = given(unfocusedContainerColor),
            )
        }
        return TextColorScheme(colors!!)
    }

    private fun given(raw: Long): Color = if (raw == 0L) Color.Unspecified else colorOf(raw)
}

/**
 * material3 TextField for Java callers holding a runtime.Composer: (value, onValueChange,
 * modifier, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, singleLine,
 * maxLines, minLines, shape, colors). Null arguments and line counts below 1 take the material3
 * defaults.
 */
object TextField {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun create(
        value: String, onValueChange: Function1<String, Any?>, modifier: Any?, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean,
        maxLines: Int, minLines: Int, shape: Any?, colors: TextColorScheme?,
        composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer.c) {
            androidx.compose.material3.TextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = f0.p_2.of(modifier),
                readOnly = readOnly,
                label = label as (@Composable () -> Unit)?,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                singleLine = singleLine,
                maxLines = if (maxLines >= 1) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
                minLines = if (minLines >= 1) minLines else 1,
                colors = colors?.colors ?: androidx.compose.material3.TextFieldDefaults.colors(),
            )
        }
    }
}
