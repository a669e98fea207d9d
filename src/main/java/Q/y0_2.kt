@file:Suppress("ClassName")

package Q

import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** material3 RippleKt: a = LocalRippleConfiguration; a(bounded, radius, color) = ripple(...). */
object y0_2 {
    @JvmField
    val a: T.U0_2 = T.U0_2(LocalRippleConfiguration)

    /** A NaN radius is the default (unspecified) one; a zero colour the theme's. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, color: Long): z0_2 =
        z0_2(ripple(bounded, if (radius.isNaN()) Dp.Unspecified else radius.dp, m0.t_2.color(color)))
}
