package animation;

import androidx.transition.Fade;

/**
 * The transition base of transition.WindowSlideIn/WindowSlideOut: androidx.transition's Fade with its
 * fading mode (Fade.IN = 1, Fade.OUT = 2) given at construction.
 */
public class ModeTransition extends Fade {
    public ModeTransition(int mode) {
        super(mode);
    }
}
