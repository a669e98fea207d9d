/*
 * Thin ModeTransition subclass that forwards mode to its parent unchanged and adds no behavior.
 */
package transition;

import animation.ModeTransition;

public final class WindowSlideIn
extends ModeTransition {
    public WindowSlideIn(int mode) {
        super(mode);
    }
}
