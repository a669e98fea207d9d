@file:Suppress("ClassName", "FunctionName")

package Ma

/** Shrunk icon getter: Q = Icons.AutoMirrored.Filled.ArrowBack. */
object d_2 {
    @JvmStatic
    fun Q(): s0.f_2 = s0.ShrunkIcons.arrowBack

    /** kotlin-reflect's NameResolver.getName: the name at index of the string table. */
    @JvmStatic
    fun T(nameResolver: f8.f_2, index: Int): i8.f_2 = i8.f_2.d(nameResolver.getString(index))
}
