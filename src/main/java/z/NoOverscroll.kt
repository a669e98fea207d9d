package z

/** No overscroll effect: c is the shared instance. */
class NoOverscroll private constructor() : OverscrollEffect() {
    override val effect: androidx.compose.foundation.OverscrollEffect? get() = null

    companion object {
        @JvmField
        val c = NoOverscroll()
    }
}
