package relocation

import androidx.compose.ui.modifier.ProvidableModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf

/** The modifier local through which a scrollable ancestor offers itself as a [ViewResponder]. */
object ResponderKeys {
    @JvmField
    val RESPONDER: ProvidableModifierLocal<ViewResponder?> = modifierLocalOf { null }
}
