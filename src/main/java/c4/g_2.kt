@file:Suppress("ClassName")

package c4

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Shrunk TextUnit helpers: u = Int.sp, as TextUnit's packed long (unit type in the high word, float bits low). */
object g_2 {
    private const val UNIT_SP = 0x1_0000_0000L
    private const val UNIT_EM = 0x2_0000_0000L

    @JvmStatic
    fun u(value: Int): Long = UNIT_SP or (value.toFloat().toBits().toLong() and 0xFFFF_FFFFL)

    /** The TextUnit for a packed long made by [u] (0 = unspecified). */
    @JvmStatic
    fun unpack(packed: Long): TextUnit {
        val value = Float.fromBits((packed and 0xFFFF_FFFFL).toInt())
        return when (packed and 0xFF_0000_0000L) {
            UNIT_SP -> value.sp
            UNIT_EM -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** A: goes back to the previous destination of fragment's navigation host (false when there is none). */
    @JvmStatic
    fun A(fragment: androidx.fragment.app.Fragment): Boolean =
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
}
