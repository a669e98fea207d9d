@file:Suppress("ClassName")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * material3 ProgressIndicatorKt as the shrunk code calls it: a = CircularProgressIndicator(modifier,
 * color, strokeWidth, trackColor, strokeCap, composer, changed); a zero colour, width or cap
 * stands for the default.
 */
object v0_2 {
    @JvmStatic
    fun a(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: p_2, changed: Int) {
        runComposable(composer) {
            CircularProgressIndicator(
                modifier = f0.p_2.of(modifier),
                color = if (color == 0L) ProgressIndicatorDefaults.circularColor else m0.t_2.color(color),
                strokeWidth = if (strokeWidth == 0f) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.circularIndeterminateTrackColor else m0.t_2.color(trackColor),
                strokeCap = when (strokeCap) {
                    0 -> ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
                    2 -> StrokeCap.Square
                    else -> StrokeCap.Round
                },
            )
        }
    }
}
