@file:Suppress("ClassName", "UNCHECKED_CAST")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** material3 buttons as the shrunk code calls them (composer, changed, default mask last). */
object x0_2 {
    /**
     * IconButton(onClick, modifier, enabled, colors, content); mask bit 1 = default modifier,
     * bit 2 = default enabled.
     */
    @JvmStatic
    fun g(onClick: Function0<*>, modifier: Any?, enabled: Boolean, colors: Any?, content: Any, composer: p_2, changed: Int, mask: Int) {
        runComposable(composer) {
            IconButton(
                onClick = { onClick.invoke() },
                modifier = if (mask and 2 == 0) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                enabled = if (mask and 4 == 0) enabled else true,
            ) {
                if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(currentComposer, 0)
                else (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * TextButton(onClick, modifier, enabled, shape, colors, elevation, content); mask bit 1 =
     * default modifier, bit 2 = default enabled; the rest take the defaults.
     */
    @JvmStatic
    fun j(
        onClick: Function0<*>, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
        composer: p_2, changed: Int, mask: Int,
    ) {
        runComposable(composer) {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = if (mask and 2 == 0) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                enabled = if (mask and 4 == 0) enabled else true,
            ) {
                b0.ShrunkBlock.invoke3(content, D.RowScopeHolder(this), currentComposer, 0)
            }
        }
    }
}
