@file:Suppress("ClassName")

package H

import androidx.compose.foundation.shape.RoundedCornerShape

/** androidx.compose.foundation.shape.RoundedCornerShape under its shrunk name. */
class d_2(shape: RoundedCornerShape) : g4.F_2(shape)
