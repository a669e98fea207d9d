/*
 * Offers two entry points to material3 Icon, one for a Painter and one for the vector held by
 * s0.f_2, and both read the default mask the same way; the changed flags are ignored.
 */
@file:Suppress("ClassName")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3 Icon as the shrunk code calls it: (icon, contentDescription, modifier, tint, composer,
 * changed, default mask); mask bit 2 = default modifier, bit 3 = default tint.
 */
object h0_2 {
    /** Icon(Painter). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Any?, tint: Long, composer: p_2, changed: Int, mask: Int) {
        // For example, mask 12 has bits 4 and 8 set, so the passed modifier and tint are both
        // ignored. Mask 4 keeps the converted tint long and falls back to a bare Modifier.
        runComposable(composer) {
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (mask and 4 == 0) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                tint = if (mask and 8 == 0) m0.t_2.color(tint) else LocalContentColor.current,
            )
        }
    }

    /** Icon(ImageVector). */
    @JvmStatic
    fun b(icon: s0.f_2, contentDescription: String?, modifier: Any?, tint: Long, composer: p_2, changed: Int, mask: Int) {
        runComposable(composer) {
            // The same mask tests apply here, and only the vector taken from icon differs from a.
            Icon(
                imageVector = icon.vector,
                contentDescription = contentDescription,
                modifier = if (mask and 4 == 0) f0.p_2.of(modifier) else androidx.compose.ui.Modifier,
                tint = if (mask and 8 == 0) m0.t_2.color(tint) else LocalContentColor.current,
            )
        }
    }
}
