@file:Suppress("ClassName")

package Z0

import androidx.compose.ui.unit.Density

/** androidx.compose.ui.unit.Density under its shrunk name: a() = density (pixels per dp). */
class b_2(private val value: Density) : Density by value {
    fun a(): Float = value.density
}
