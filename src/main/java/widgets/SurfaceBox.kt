package widgets

import T.runComposable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import typography.colorOf

/**
 * material3 Surface for Java callers holding a runtime.Composer: (modifier, shape, color,
 * contentColor, tonalElevation, shadowElevation, content). Mask bits 4, 8, 16 and 32 leave the
 * colour, content colour and the two elevations at their material3 defaults.
 */
object SurfaceBox {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun render(
        modifier: Any?, shape: Shape, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: runtime.Composer, changed: Int, defaults: Int,
    ) {
        val body = content as @Composable () -> Unit
        runComposable(composer.c) {
            val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else colorOf(color)
            Surface(
                modifier = f0.p_2.of(modifier),
                shape = shape,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else colorOf(contentColor),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                content = body,
            )
        }
    }
}
