@file:Suppress("ClassName")

package a

/** Shrunk icon getter: n = Icons.Filled.Info. */
object a_2 {
    @JvmStatic
    fun n(): s0.f_2 = s0.ShrunkIcons.info
}
