package z

import androidx.compose.foundation.overscroll

/** An overscroll effect: effect is the foundation OverscrollEffect (null for none), b() the modifier that draws it. */
abstract class OverscrollEffect {
    abstract val effect: androidx.compose.foundation.OverscrollEffect?

    fun b(): f0.p_2 = f0.p_2(androidx.compose.ui.Modifier.overscroll(effect))
}
