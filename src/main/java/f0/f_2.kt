@file:Suppress("ClassName")

package f0

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment.Horizontal under its shrunk name. */
interface f_2 : Alignment.Horizontal

/** A real Alignment.Horizontal seen as [f_2]. */
class HorizontalAlignmentHolder(alignment: Alignment.Horizontal) : f_2, Alignment.Horizontal by alignment
