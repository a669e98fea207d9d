@file:Suppress("ClassName")

package Z2

import androidx.compose.ui.draw.clip

/** Shrunk ClipKt: e = Modifier.clip(shape); a_3 caches the shrunk code's "Add" icon. */
object f_2 {
    @JvmField
    var a_3: s0.f_2? = null

    @JvmStatic
    fun e(modifier: Any?, shape: Any?): f0.p_2 = f0.p_2(f0.p_2.of(modifier).clip(g4.F_2.of(shape)))
}
