@file:Suppress("ClassName")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package Q

import T.LocalReader
import androidx.compose.material3.LocalContentColor

/** Shrunk ContentColorKt: a = LocalContentColor, read through the composer as a [C_2]. */
object E_2 {
    @JvmField
    val a = LocalReader { composer -> C_2(composer.c.consume(LocalContentColor).value.toLong()) }
}
