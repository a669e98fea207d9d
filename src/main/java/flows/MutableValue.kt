@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flows

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines' MutableStateFlow under an invented name, over [flow] (which a Q8.O may share
 * to show the same state under its shrunk name). update(expected, value) is its updateState:
 * with a null expected value it sets the value, else it compares and sets.
 */
class MutableValue(@JvmField val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow {
    fun update(expected: Any?, value: Any?): Boolean =
        if (expected == null) {
            flow.value = value
            true
        } else {
            flow.compareAndSet(expected, value)
        }
}
