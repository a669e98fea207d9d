@file:Suppress("ClassName")

package Ma

/** Shrunk icon cache: e holds the ArrowDropDown vector once built. */
object e_2 {
    @JvmField
    var e: s0.f_2? = null
}
