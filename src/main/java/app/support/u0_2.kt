/*
 * Adapts Compose scrolling for callers that hold the composer and modifiers in wrapped form: z
 * remembers a ScrollState through the caller's composer, C adds vertical scrolling to a modifier,
 * and d composes a LazyColumn. Modifiers arrive as Any? and are converted before Compose sees
 * them.
 */
@file:Suppress("ClassName", "FunctionName")

package app.support

import T.p_2
import T.runComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Shrunk scroll helpers: z = rememberScrollState(composer), C = Modifier.verticalScroll(state). */
object u0_2 {
    @JvmStatic
    fun z(composer: p_2): ScrollState {
        var state: ScrollState? = null
        // rememberScrollState may only be called from a composable block, so the block stores its
        // result in a local that is read after runComposable returns.
        runComposable(composer) { state = rememberScrollState() }
        // Throws NullPointerException if the block has not run by this point.
        return state!!
    }

    @JvmStatic
    fun C(modifier: Any?, state: ScrollState): f0.p_2 = f0.p_2(f0.p_2.of(modifier).verticalScroll(state))

    /**
     * Added for app/AppUtils: d = LazyColumn(modifier, state, contentPadding, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled) whose items content() adds to the list scope.
     */
    @Composable
    @JvmStatic
    fun d(
        flingBehavior: FlingBehavior,
        verticalArrangement: Arrangement.Vertical,
        contentPadding: PaddingValues,
        state: LazyListState,
        horizontalAlignment: Alignment.Horizontal,
        modifier: Any?,
        content: (Any?) -> Unit,
        userScrollEnabled: Boolean
    ) {
        LazyColumn(
            modifier = f0.p_2.of(modifier),
            state = state,
            contentPadding = contentPadding,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            flingBehavior = flingBehavior,
            userScrollEnabled = userScrollEnabled
        ) {
            // The caller receives the LazyListScope as an untyped argument and must cast it back
            // to add items.
            content(this)
        }
    }
}
