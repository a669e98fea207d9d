package ui;

/**
 * androidx.compose.ui.Modifier under a second invented name: a real Modifier. The modifier
 * wrappers (f0.p_2) are ones, delegating to the modifier they hold.
 */
public interface ComposeModifier extends UiModifier, androidx.compose.ui.Modifier {
}
