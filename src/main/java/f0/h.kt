@file:Suppress("ClassName")

package f0

import androidx.compose.ui.Alignment

/** androidx.compose.ui.Alignment under its shrunk name. */
interface h : Alignment

/** A real Alignment seen as [h]. */
class AlignmentHolder(alignment: Alignment) : h, Alignment by alignment
