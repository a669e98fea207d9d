@file:JvmName("BorderModifierNodeElementAdapter")
@file:Suppress("FunctionName")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * BorderModifierNodeElement (Kotlin-internal to foundation) as the shrunk code builds it: a border of
 * [width] dp drawn with [brush] in [shape], which is what Modifier.border(width, brush, shape) makes.
 */
fun BorderModifierNodeElement(width: Float, brush: m0.O, shape: H.d_2): Modifier =
    Modifier.border(width.dp, brush.toBrush(), shape.shape)
