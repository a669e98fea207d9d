@file:Suppress("ClassName")

package D

import androidx.compose.foundation.layout.ColumnScope

/** ColumnScope as the shrunk code holds it (the receiver of a dropdown menu's items). */
interface v_2 : ColumnScope

/** A real ColumnScope seen as [v_2]. */
class ColumnScopeHolder(scope: ColumnScope) : v_2, ColumnScope by scope
