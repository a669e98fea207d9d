@file:Suppress("ClassName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package F0

import T.LocalReader
import androidx.compose.ui.platform.LocalDensity

/** Shrunk CompositionLocalsKt: f = LocalDensity, read through the composer as a [Z0.b_2]. */
object p0_2 {
    @JvmField
    val f = LocalReader { composer -> Z0.b_2(composer.c.consume(LocalDensity)) }
}
