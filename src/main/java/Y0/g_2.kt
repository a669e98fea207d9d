@file:Suppress("ClassName")

package Y0

import androidx.compose.ui.text.style.TextAlign

/** androidx.compose.ui.text.style.TextAlign as the shrunk code makes it, from its int value (1 = Left ... 6 = End). */
class g_2(@JvmField val a: Int) {
    fun toTextAlign(): TextAlign = TextAlign.values().getOrNull(a - 1) ?: TextAlign.Unspecified
}
