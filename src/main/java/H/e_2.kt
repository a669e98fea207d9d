@file:Suppress("ClassName")

package H

import androidx.compose.foundation.shape.CircleShape

/** Shrunk RoundedCornerShapeKt: a = CircleShape. */
object e_2 {
    @JvmField
    val a = d_2(CircleShape)
}
