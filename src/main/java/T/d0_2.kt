@file:Suppress("ClassName")

package T

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue

/** A snapshot Int state (a measured size in px). */
class d0_2(initial: Int) {
    var value: Int by mutableIntStateOf(initial)

    /** getValue under its shrunk name (app.map4.DispatchFunction kind 1). */
    fun e(): Int = value

    /** setValue under its shrunk name. */
    fun f(newValue: Int) {
        value = newValue
    }
}
