@file:Suppress("ClassName")

package D

import T.p_2
import T.runComposable
import androidx.compose.foundation.layout.Box

/** Shrunk BoxKt: a = Box(modifier) with no content. */
object o_2 {
    @JvmStatic
    fun a(modifier: Any?, composer: p_2, changed: Int) {
        runComposable(composer) { Box(f0.p_2.of(modifier)) }
    }
}
