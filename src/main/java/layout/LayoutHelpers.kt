/*
 * Lets Java callers emit a Spacer and build equal insets on every side.
 */
package layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.dp
import T.runComposable

/** Layout helpers: spacer = Spacer(modifier); insets(n) = WindowInsets(n dp on every side). */
object LayoutHelpers {
    @JvmStatic
    fun spacer(composer: runtime.Composer, modifier: Any?) {
        // The modifier arrives untyped and goes through f0.p_2.of before reaching Spacer.
        runComposable(composer.c) { Spacer(f0.p_2.of(modifier)) }
    }

    /**
     * For example, insets(8) gives 8 dp on left, top, right and bottom.
     */
    @JvmStatic
    fun insets(size: Int): Insets = Insets(WindowInsets(size.dp, size.dp, size.dp, size.dp))
}
