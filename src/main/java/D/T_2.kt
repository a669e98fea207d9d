@file:Suppress("ClassName")

package D

import androidx.compose.foundation.layout.RowScope

/** androidx.compose.foundation.layout.RowScope under its shrunk name (the scope of button content). */
interface T_2 : RowScope

/** A real RowScope seen as [T_2] (and as ui.layout.ButtonScope). */
class RowScopeHolder(scope: RowScope) : T_2, ui.layout.ButtonScope, RowScope by scope
