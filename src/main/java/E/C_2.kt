@file:Suppress("ClassName")

package E

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable

/** Shrunk LazyListStateKt: a = rememberLazyListState() at the first item, no offset. */
object C_2 {
    @Composable
    @JvmStatic
    fun a(): z_2 = rememberLazyListState()
}
