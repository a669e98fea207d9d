/*
 * Describes a dropdown anchor to accessibility services: its role is a dropdown list, its state
 * text follows whether it is expanded, and a click asks the anchor's callback to flip the open
 * state.
 */
@file:Suppress("ClassName")

package I

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

/** The semantics of a dropdown anchor: a dropdown list that is expanded or collapsed; a click toggles it. */
class D_2(
    private val expanded: Boolean,
    private val expandedDescription: String,
    private val collapsedDescription: String,
    private val toggleDescription: String,
    private val anchorState: F0.u0_2,
    @Suppress("UNUSED_PARAMETER") keyboardController: F0.U0_2?
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.DropdownList
        // With expanded true the state reads expandedDescription, otherwise collapsedDescription.
        receiver.stateDescription = if (expanded) expandedDescription else collapsedDescription
        receiver.contentDescription = toggleDescription
        receiver.onClick {
            // The new state comes from anchorState's own flag, not the constructor's expanded: if
            // anchorState.expanded is true, the callback gets false.
            anchorState.callback.invoke(!anchorState.expanded)
            // Returning true reports the click as handled.
            true
        }
    }
}
