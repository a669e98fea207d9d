@file:Suppress("ClassName", "UNCHECKED_CAST")

package i3

import T.p_2
import T.runComposable
import androidx.compose.foundation.lazy.LazyColumn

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
        val fill = content as (Any?) -> Any?
        runComposable(composer) {
            LazyColumn(
                modifier = f0.p_2.of(modifier),
                reverseLayout = reverseLayout,
                horizontalAlignment = (horizontalAlignment as? androidx.compose.ui.Alignment.Horizontal)
                    ?: androidx.compose.ui.Alignment.Start,
            ) {
                fill.invoke(E.f_2(this))
            }
        }
    }
}
