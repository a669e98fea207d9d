@file:Suppress("ClassName")

package f0

import androidx.compose.ui.Alignment

/** Shrunk Alignment.Companion: H = Alignment.Start. */
object b_2 {
    @JvmField
    val H: f_2 = HorizontalAlignmentHolder(Alignment.Start)

    /** Added for app/labels (LabelScreen, LabelScreenSlots): e = Alignment.Center. */
    @JvmField
    val e: h = AlignmentHolder(Alignment.Center)

    /** Added for app/labels/LabelScreen: I = Alignment.CenterHorizontally. */
    @JvmField
    val I: f_2 = HorizontalAlignmentHolder(Alignment.CenterHorizontally)
}
