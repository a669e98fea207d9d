package Z0

import androidx.compose.ui.unit.Constraints

/** Compose's Constraints read from its packed Long under a shrunk name: g is maxHeight, h maxWidth. */
object a_2 {
    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth
}
