/*
 * Unwraps the modifier through f0.p_2.of, appends focusable, and wraps the result in f0.p_2.
 */
@file:Suppress("ClassName")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Shrunk FocusableKt: a = Modifier.focusable(enabled, interactionSource). */
object c_2 {
    /**
     * Null interactionSource passes; a non-MutableInteractionSource value throws
     * ClassCastException.
     */
    @JvmStatic
    fun a(modifier: Any?, enabled: Boolean, interactionSource: Any?): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).focusable(enabled, interactionSource as MutableInteractionSource?))
}
