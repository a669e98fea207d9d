@file:Suppress("ClassName", "UNCHECKED_CAST")

package Q

import T.p_2
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/**
 * material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier) whose content is the
 * block that content() gives (a Function3 of box scope, composer and changed flags).
 */
object b0_2 {
    @Composable
    @JvmStatic
    fun a(expanded: Boolean, onExpandedChange: Any, modifier: Any?, content: () -> Any) {
        val callback = onExpandedChange as kotlin.jvm.functions.Function1<Any?, Any?>
        val keyboard = LocalSoftwareKeyboardController.current
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { callback.invoke(it) },
            modifier = f0.p_2.of(modifier)
        ) {
            val block = content() as Function3<Any?, Any?, Any?, Any?>
            block.invoke(X_2(this, expanded, t7.Function1 { callback.invoke(it) }, F0.U0_2(keyboard)), p_2.of(currentComposer), 0)
        }
    }
}
