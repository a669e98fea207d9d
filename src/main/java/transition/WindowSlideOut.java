/*
 * Thin ModeTransition subclass that forwards mode to its parent unchanged and adds no behavior.
 */
package transition;

import animation.ModeTransition;

public final class WindowSlideOut
extends ModeTransition {
    public WindowSlideOut(int mode) {
        super(mode);
    }
}
