@file:Suppress("ClassName")

package T

import androidx.compose.runtime.MutableState

/** androidx.compose.runtime.MutableState under its shrunk name; made by [d_2.K]. */
interface Y_2 : MutableState<Any?>, T0_2

/** A real snapshot MutableState seen as [Y_2]. */
class StateHolder(state: MutableState<Any?>) : Y_2, MutableState<Any?> by state
