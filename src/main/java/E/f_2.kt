@file:Suppress("ClassName", "UNCHECKED_CAST")

package E

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The LazyList content (LazyListIntervalContent) as the shrunk code fills it: [a] is its interval
 * list, whose a(count, interval) adds [count] items of one A1.q_2 interval (key lambda, content
 * type lambda, item lambda of (LazyItemScope, index, composer, changed)) to the real [scope].
 */
class f_2(@JvmField val scope: LazyListScope) {
    @JvmField
    val a = Intervals(scope)

    class Intervals(private val scope: LazyListScope) {
        fun a(count: Int, interval: Any) {
            val key = IntervalParts.key(interval) as ((Any?) -> Any?)?
            val type = IntervalParts.type(interval) as (Any?) -> Any?
            val item = IntervalParts.item(interval) as ComposableLambda
            scope.items(
                count = count,
                key = if (key == null) null else { index: Int -> key.invoke(index)!! },
                contentType = { index: Int -> type.invoke(index) },
            ) { index ->
                item.invoke(LazyItemScopeHolder(this), index, currentComposer, 0)
            }
        }
    }
}
