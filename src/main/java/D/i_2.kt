@file:Suppress("ClassName")

package D

import androidx.compose.foundation.layout.Arrangement

/** androidx.compose.foundation.layout.Arrangement.Vertical under its shrunk name. */
interface i_2 : Arrangement.Vertical

/** A real Arrangement.Vertical seen as [i_2]. */
class VerticalArrangementHolder(arrangement: Arrangement.Vertical) : i_2, Arrangement.Vertical by arrangement
