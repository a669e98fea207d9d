package s0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

/**
 * The few material icons the shrunk code draws (material-icons-core is not on the class path):
 * built once from the icons' own 24x24 path data.
 */
object ShrunkIcons {
    private fun icon(name: String, pathData: String, autoMirror: Boolean = false): f_2 = f_2(
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)
            .addPath(addPathNodes(pathData), fill = SolidColor(Color.Black))
            .build()
    )

    @JvmStatic
    val arrowBack: f_2 by lazy {
        icon("AutoMirrored.Filled.ArrowBack", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z", true)
    }

    @JvmStatic
    val info: f_2 by lazy {
        icon("Filled.Info", "M12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM13,17h-2v-6h2v6zM13,9h-2L11,7h2v2z")
    }

    @JvmStatic
    val warning: f_2 by lazy {
        icon("Filled.Warning", "M1,21h22L12,2 1,21zM13,18h-2v-2h2v2zM13,14h-2v-4h2v4z")
    }
}
