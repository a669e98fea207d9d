package stateflow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A kotlinx MutableStateFlow with the setter names that shrunk Java callers use:
 * setValue(expected, value) (the inlined state update, expected is ignored as in setValue) and
 * select(value) both set the value.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlow<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun setValue(expected: Any?, value: T) {
        this.value = value
    }

    fun select(value: T) {
        this.value = value
    }
}

/** Builds state flows: create and of are kotlinx MutableStateFlow(initial). */
object StateFlows {
    @JvmStatic
    fun <T> create(initial: T): StateFlow<T> = StateFlow(initial)

    @JvmStatic
    fun <T> of(initial: T): StateFlow<T> = StateFlow(initial)
}
