/*
 * Unwraps the modifier through f0.p_2.of, appends scrollable using the effect held by the
 * z.OverscrollEffect wrapper, and wraps the result in f0.p_2.
 */
@file:Suppress("ClassName")

package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Shrunk ScrollableKt: b = Modifier.scrollable(state, orientation, overscroll, ...). */
object a_2 {
    /**
     * The cast accepts only null or a MutableInteractionSource; the last scrollable argument is
     * always passed as null.
     */
    @JvmStatic
    fun b(
        modifier: Any?, state: ScrollableState, orientation: Orientation, overscroll: z.OverscrollEffect,
        enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: Any?
    ): f0.p_2 = f0.p_2(
        f0.p_2.of(modifier).scrollable(
            state, orientation, overscroll.effect, enabled, reverseDirection, flingBehavior,
            interactionSource as MutableInteractionSource?, null
        )
    )
}
