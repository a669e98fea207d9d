package modifier

import androidx.compose.ui.Modifier

/** The empty Modifier (the Modifier companion) that modifier chains start from. */
object BaseModifier : f0.p_2(Modifier)
