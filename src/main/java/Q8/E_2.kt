@file:Suppress("ClassName")

package Q8

import kotlinx.coroutines.flow.MutableStateFlow

/** Shrunk StateFlowKt: b = MutableStateFlow(initial value). */
object E_2 {
    @JvmStatic
    fun b(value: Any?): O = O(MutableStateFlow(value))
}
