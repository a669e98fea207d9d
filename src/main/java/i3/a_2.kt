/*
 * Calls Compose's LazyColumn from positional, untyped arguments. Each optional argument is cast
 * with as?, and a null or a value of the wrong type falls back to the default written beside it,
 * so a mismatch is silent rather than an error. The content function is called inside the list's
 * LazyListScope, with a wrapper built from that scope.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package i3

import T.p_2
import T.runComposable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.dp

/**
 * Shrunk LazyDslKt: b = LazyColumn(changed, default mask, state, contentPadding,
 * verticalArrangement, flingBehavior, composer, horizontalAlignment, modifier, content,
 * reverseLayout); null values are the defaults. content fills an [E.f_2].
 */
object a_2 {
    @JvmStatic
    fun b(
        changed: Int,
        mask: Int,
        state: Any?,
        contentPadding: Any?,
        verticalArrangement: Any?,
        flingBehavior: Any?,
        composer: p_2,
        horizontalAlignment: Any?,
        modifier: Any?,
        content: Any,
        reverseLayout: Boolean,
    ) {
        // The cast runs before composition starts, so content that is not a one-argument function
        // throws ClassCastException here rather than inside the list.
        val fill = content as (Any?) -> Any?
        runComposable(composer) {
            // The arrangement default follows reverseLayout: with reverseLayout true and no
            // arrangement given, Bottom is used, so the items gather at the bottom edge.
            LazyColumn(
                modifier = f0.p_2.of(modifier),
                state = (state as? androidx.compose.foundation.lazy.LazyListState)
                    ?: androidx.compose.foundation.lazy.rememberLazyListState(),
                contentPadding = (contentPadding as? androidx.compose.foundation.layout.PaddingValues)
                    ?: androidx.compose.foundation.layout.PaddingValues(0.dp),
                reverseLayout = reverseLayout,
                verticalArrangement = (verticalArrangement as? androidx.compose.foundation.layout.Arrangement.Vertical)
                    ?: if (!reverseLayout) androidx.compose.foundation.layout.Arrangement.Top
                    else androidx.compose.foundation.layout.Arrangement.Bottom,
                flingBehavior = (flingBehavior as? androidx.compose.foundation.gestures.FlingBehavior)
                    ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
                horizontalAlignment = (horizontalAlignment as? androidx.compose.ui.Alignment.Horizontal)
                    ?: androidx.compose.ui.Alignment.Start,
            ) {
                fill.invoke(E.f_2(this))
            }
        }
    }
}
