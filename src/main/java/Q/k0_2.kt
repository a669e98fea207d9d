/*
 * Forwards a MaterialTheme call whose theme parts arrive untyped, and reads the current theme's
 * parts for those that are defaulted; changed is ignored.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * material3 MaterialThemeKt: a = MaterialTheme(colorScheme, shapes, typography, content, composer,
 * changed, default mask); a null (or defaulted) value keeps the current theme's.
 */
object k0_2 {
    /**
     * For example, mask 5 sets bits 1 and 4, so the current colour scheme and typography are kept
     * and the passed shapes apply if non-null. A non-null value of the wrong type throws
     * ClassCastException.
     */
    @JvmStatic
    fun a(colorScheme: Any?, shapes: Any?, typography: Any?, content: Any, composer: p_2, changed: Int, mask: Int) {
        // The content is cast before composition starts, so content of another type fails here and
        // not inside the theme.
        val body = content as @Composable () -> Unit
        runComposable(composer) {
            MaterialTheme(
                colorScheme = if (mask and 1 != 0 || colorScheme == null) MaterialTheme.colorScheme else colorScheme as ColorScheme,
                shapes = if (mask and 2 != 0 || shapes == null) MaterialTheme.shapes else shapes as Shapes,
                typography = if (mask and 4 != 0 || typography == null) MaterialTheme.typography else typography as Typography,
                content = body,
            )
        }
    }
}
