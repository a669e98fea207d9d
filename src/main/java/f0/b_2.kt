@file:Suppress("ClassName")

package f0

import androidx.compose.ui.Alignment

/** Shrunk Alignment.Companion: H = Alignment.Start. */
object b_2 {
    @JvmField
    val H: f_2 = HorizontalAlignmentHolder(Alignment.Start)
}
