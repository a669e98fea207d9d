@file:Suppress("ClassName", "FunctionName")

package app.support

import T.p_2
import T.runComposable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll

/** Shrunk scroll helpers: z = rememberScrollState(composer), C = Modifier.verticalScroll(state). */
object u0_2 {
    @JvmStatic
    fun z(composer: p_2): ScrollState {
        var state: ScrollState? = null
        runComposable(composer) { state = rememberScrollState() }
        return state!!
    }

    @JvmStatic
    fun C(modifier: Any?, state: ScrollState): f0.p_2 = f0.p_2(f0.p_2.of(modifier).verticalScroll(state))
}
