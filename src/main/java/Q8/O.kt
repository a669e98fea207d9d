@file:Suppress("ClassName")
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package Q8

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow (StateFlowImpl) under its shrunk name, made by [E_2.b].
 * j(expected, value) is its updateState: with a null expected value it sets the value.
 */
class O(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun j(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected, value)
        }
}
