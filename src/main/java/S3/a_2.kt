/*
 * Runs painterResource(id) in the caller's composition and returns its Painter, which leaves the
 * block through a captured var whose !! throws if it was never set.
 */
@file:Suppress("ClassName")

package S3

import T.p_2
import T.runComposable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Shrunk painterResource: v(id, composer). */
object a_2 {
    @JvmStatic
    fun v(id: Int, composer: p_2): Painter {
        var painter: Painter? = null
        runComposable(composer) { painter = painterResource(id) }
        return painter!!
    }
}
