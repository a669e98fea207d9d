@file:Suppress("ClassName")

package E

import androidx.compose.foundation.lazy.LazyItemScope

/** androidx.compose.foundation.lazy.LazyItemScope under its shrunk name. */
interface c_2 : LazyItemScope

/** A real LazyItemScope seen as [c_2]. */
class LazyItemScopeHolder(scope: LazyItemScope) : c_2, LazyItemScope by scope
