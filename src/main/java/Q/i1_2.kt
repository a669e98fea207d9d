@file:Suppress("ClassName", "UNCHECKED_CAST")

package Q

import material.composableOf
import T.p_2
import T.runComposable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.runtime.Composable

/**
 * material3 SwipeToDismissBox as the shrunk code calls it: a(state, backgroundContent, modifier,
 * enableDismissFromStartToEnd, gesturesDisabled, content, composer, changed). The background and
 * content are composable lambdas of (RowScope, composer, changed). Dismissing from end to start
 * (the delete swipe) stays enabled.
 */
object i1_2 {
    @JvmStatic
    fun a(state: j1_2, backgroundContent: Any, modifier: Any?, enableDismissFromStartToEnd: Boolean, gesturesDisabled: Boolean, content: Any, composer: p_2, changed: Int) {
        val background = composableOf<@Composable RowScope.() -> Unit>(backgroundContent)
        val body = composableOf<@Composable RowScope.() -> Unit>(content)
        runComposable(composer) {
            SwipeToDismissBox(
                state = state.state,
                backgroundContent = background,
                modifier = f0.p_2.of(modifier),
                enableDismissFromStartToEnd = enableDismissFromStartToEnd,
                enableDismissFromEndToStart = true,
                gesturesEnabled = !gesturesDisabled,
                content = body,
            )
        }
    }
}
