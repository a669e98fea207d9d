@file:Suppress("ClassName", "UNCHECKED_CAST")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.ExposedDropdownMenu
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusRequester

/**
 * The scope of an exposed dropdown menu box as the shrunk code reads it: a = the anchor's focus
 * requester, g = the box's expanded state (it knows the real box scope), h_2 = the callback that
 * opens or closes the menu, b = whether it is open, c/d = the descriptions of the open and closed
 * menu, e = the toggle description, f = the keyboard controller, i/j = the anchor's measured width
 * and height; a(...) shows the menu.
 */
class X_2(
    @JvmField val scope: ExposedDropdownMenuBoxScope,
    @JvmField val b: Boolean,
    @JvmField val h_2: t7.Function1,
    @JvmField val f: F0.U0_2
) {
    @JvmField val a = FocusRequester()
    @JvmField val g: T.Y_2 = ExpandedState(scope, androidx.compose.runtime.mutableStateOf<Any?>(b))
    @JvmField val c = "Expanded"
    @JvmField val d = "Collapsed"
    @JvmField val e = "Show dropdown menu"
    @JvmField val i = T.d0_2(0)
    @JvmField val j = T.d0_2(0)

    /** The box's expanded state, which also carries the real box scope. */
    class ExpandedState(
        @JvmField val scope: ExposedDropdownMenuBoxScope,
        state: androidx.compose.runtime.MutableState<Any?>
    ) : T.Y_2, androidx.compose.runtime.MutableState<Any?> by state

    /**
     * ExposedDropdownMenu(expanded, onDismissRequest, modifier, ...) with content (a column scope
     * block); the other values take the menu's defaults.
     */
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Any?, scrollState: Any?, matchAnchorWidth: Boolean,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any,
        composer: p_2, @Suppress("UNUSED_PARAMETER") changed: Int, @Suppress("UNUSED_PARAMETER") mask: Int
    ) {
        runComposable(composer) {
            with(scope) {
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { onDismissRequest.invoke() },
                    modifier = f0.p_2.of(modifier),
                    content = { b0.ShrunkBlock.invoke3(content, D.ColumnScopeHolder(this), currentComposer, 0) }
                )
            }
        }
    }
}
