@file:Suppress("ClassName")

package k0

import androidx.compose.ui.focus.FocusState

/** The focus states of a focus target, in the order of the runtime's FocusStateImpl. */
enum class q_2 {
    Active,
    ActiveParent,
    Captured,
    Inactive;

    companion object {
        /** The state a real FocusState stands for. */
        @JvmStatic
        fun of(state: FocusState): q_2 = when {
            state.isCaptured -> Captured
            state.isFocused -> Active
            state.hasFocus -> ActiveParent
            else -> Inactive
        }
    }
}
