package stack;

import androidx.navigation.NavigatorState;

/** androidx.navigation's NavigatorState as the back-stack copies name it: popEntry pops without saving state. */
public final class NavState {
    public final NavigatorState state;

    public NavState(NavigatorState state) {
        this.state = state;
    }

    public void popEntry(StackEntry entry) {
        state.pop(entry.entry, false);
    }
}
