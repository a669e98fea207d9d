package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow(initial value) under an invented name, as a [MutableValue]. */
object ValueFlows {
    @JvmStatic
    fun of(value: Any?): MutableValue = MutableValue(MutableStateFlow(value))
}
