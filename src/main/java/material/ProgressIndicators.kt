package material

import T.runComposable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3's progress indicators for Java callers holding a runtime.Composer, colours as packed
 * longs. The callers pass no default mask: an argument left at zero takes material3's default.
 */
object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap), indeterminate. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun CircularProgress(
        modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
        composer: runtime.Composer, changed: Int,
    ) {
        runComposable(composer.c) {
            CircularProgressIndicator(
                modifier = f0.p_2.of(modifier),
                color = if (color != 0L) m0.t_2.color(color) else ProgressIndicatorDefaults.circularColor,
                strokeWidth = if (strokeWidth != 0f) strokeWidth.dp else ProgressIndicatorDefaults.CircularStrokeWidth,
                trackColor = if (trackColor != 0L) m0.t_2.color(trackColor) else ProgressIndicatorDefaults.circularIndeterminateTrackColor,
                strokeCap = when (strokeCap) {
                    1 -> StrokeCap.Round
                    2 -> StrokeCap.Square
                    else -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                },
            )
        }
    }
}
