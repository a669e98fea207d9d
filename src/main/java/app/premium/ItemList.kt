package app.premium

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The shop list's scroll effect (a LaunchedEffect block): scrolls [listState] to the item at
 * [index], the first highlighted product.
 */
class ItemList(@JvmField val listState: LazyListState, @JvmField val index: Int, continuation: Any?) : functions.EffectBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { listState.animateScrollToItem(index) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
