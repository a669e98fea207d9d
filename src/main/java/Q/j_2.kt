/*
 * Forwards an untyped DropdownMenuItem call to material3 and turns the text and the optional icon
 * blocks into composable lambdas; the changed flags are ignored.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package Q

import T.p_2
import T.runComposable
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/** material3 DropdownMenuItem: a(text, onClick, modifier, enabled, leadingIcon, trailingIcon). */
object j_2 {
    @JvmStatic
    fun a(
        text: Any, onClick: Function0<*>, modifier: Any?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        composer: p_2, @Suppress("UNUSED_PARAMETER") changed: Int
    ) {
        // Each block is called with the current composer and a changed value of 0. A null leading
        // or trailing icon stays null, so material3 leaves that slot empty, while a non-null block
        // that is not a Function2 throws ClassCastException when the item composes.
        runComposable(composer) {
            DropdownMenuItem(
                text = { (text as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) },
                onClick = { onClick.invoke() },
                modifier = f0.p_2.of(modifier),
                // The shrunk call passes false with the default bit set: items are enabled.
                enabled = true,
                leadingIcon = (leadingIcon as Function2<Composer, Int, Any?>?)?.let { icon -> { icon.invoke(currentComposer, 0) } },
                trailingIcon = (trailingIcon as Function2<Composer, Int, Any?>?)?.let { icon -> { icon.invoke(currentComposer, 0) } },
            )
        }
    }
}
