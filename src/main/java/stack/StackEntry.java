package stack;

import androidx.navigation.NavBackStackEntry;

/** androidx.navigation's NavBackStackEntry as the back-stack copies name it. */
public final class StackEntry {
    public final NavBackStackEntry entry;

    public StackEntry(NavBackStackEntry entry) {
        this.entry = entry;
    }
}
