@file:Suppress("ClassName")

package s0

import androidx.compose.ui.graphics.vector.ImageVector

/** androidx.compose.ui.graphics.vector.ImageVector as the shrunk code holds it. */
class f_2(@JvmField val vector: ImageVector)
