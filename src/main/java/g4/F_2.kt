/*
 * Wraps a Compose Shape; of unwraps an F_2 or passes a Shape through, and gives RectangleShape for
 * null or anything else.
 */
@file:Suppress("ClassName")

package g4

import androidx.compose.ui.graphics.Shape

/** androidx.compose.ui.graphics.Shape as the shrunk code holds it. */
open class F_2(@JvmField val shape: Shape) {
    companion object {
        @JvmStatic
        fun of(value: Any?): Shape = when (value) {
            is F_2 -> value.shape
            is Shape -> value
            else -> androidx.compose.ui.graphics.RectangleShape
        }
    }
}
