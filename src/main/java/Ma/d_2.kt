@file:Suppress("ClassName", "FunctionName")

package Ma

/** Shrunk icon getter: Q = Icons.AutoMirrored.Filled.ArrowBack. */
object d_2 {
    @JvmStatic
    fun Q(): s0.f_2 = s0.ShrunkIcons.arrowBack
}
