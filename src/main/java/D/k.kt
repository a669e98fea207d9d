@file:Suppress("ClassName")

package D

import androidx.compose.foundation.layout.Arrangement

/** Shrunk Arrangement constants: c = Arrangement.Top. */
object k {
    @JvmField
    val c: i_2 = VerticalArrangementHolder(Arrangement.Top)
}
