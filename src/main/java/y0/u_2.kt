@file:Suppress("ClassName")

package y0

import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Shrunk pointer-input modifier: a(modifier, key, handler) = Modifier.pointerInput(key, handler).
 * For a dropdown anchor of a box (see Q.X_2) it is the box's own menu anchor, which opens the menu
 * on a tap and places the menu under the anchor.
 */
object u_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Any?, key: Any?, handler: Any): f0.p_2 {
        val state = (key as? F0.u0_2)?.state
        if (state is Q.X_2.ExpandedState) {
            return f0.p_2(with(state.scope) {
                f0.p_2.of(modifier).menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable, true)
            })
        }
        val block = handler as suspend (PointerInputScope) -> Unit
        return f0.p_2(f0.p_2.of(modifier).pointerInput(key) { block(this) })
    }
}
