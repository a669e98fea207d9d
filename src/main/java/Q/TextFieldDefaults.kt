/*
 * Builds a material3 TextFieldColors from eleven packed colour longs inside the caller's
 * composition and wraps it in a TextColorScheme, which TextField.a unwraps again; a is the object
 * itself, for callers that reach these defaults through a field.
 */
package Q

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/** material3 TextFieldDefaults: c = colors(...) from packed colours. */
object TextFieldDefaults {
    @JvmField
    val a: TextFieldDefaults = this

    /**
     * Colours in the order: focused and unfocused container, focused and unfocused text, disabled
     * container, cursor, disabled text, focused indicator, unfocused indicator, disabled
     * indicator, error container.
     */
    @JvmStatic
    fun c(
        focusedContainer: Long, unfocusedContainer: Long, focusedText: Long, unfocusedText: Long,
        disabledContainer: Long, cursor: Long, disabledText: Long, focusedIndicator: Long,
        unfocusedIndicator: Long, disabledIndicator: Long, errorContainer: Long,
        composer: T.Composer, @Suppress("UNUSED_PARAMETER") changed: Int
    ): TextColorScheme {
        // colors() is composable and its block returns nothing to this method, so the result is
        // carried out through this captured var.
        var colors: TextFieldColors? = null
        T.runComposable(composer.c) {
            // The parameters arrive in the shrunk order (containers first, then text, cursor and
            // indicators) and are matched here by name; every colour that colors() takes beyond
            // these eleven, such as label or error text colours, keeps material3's default.
            colors = androidx.compose.material3.TextFieldDefaults.colors(
                focusedTextColor = m0.t_2.color(focusedText),
                unfocusedTextColor = m0.t_2.color(unfocusedText),
                disabledTextColor = m0.t_2.color(disabledText),
                focusedContainerColor = m0.t_2.color(focusedContainer),
                unfocusedContainerColor = m0.t_2.color(unfocusedContainer),
                disabledContainerColor = m0.t_2.color(disabledContainer),
                errorContainerColor = m0.t_2.color(errorContainer),
                cursorColor = m0.t_2.color(cursor),
                focusedIndicatorColor = m0.t_2.color(focusedIndicator),
                unfocusedIndicatorColor = m0.t_2.color(unfocusedIndicator),
                disabledIndicatorColor = m0.t_2.color(disabledIndicator)
            )
        }
        // The !! throws a NullPointerException if the block did not run and set colors.
        return TextColorScheme(colors!!)
    }
}
