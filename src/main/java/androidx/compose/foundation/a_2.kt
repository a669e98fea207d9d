@file:Suppress("ClassName")

package androidx.compose.foundation

/** Shrunk BackgroundKt: a = Modifier.background(color, shape). */
object a_2 {
    @JvmStatic
    fun a(modifier: Any?, color: Long, shape: Any?): f0.p_2 =
        f0.p_2(f0.p_2.of(modifier).background(m0.t_2.color(color), g4.F_2.of(shape)))
}
