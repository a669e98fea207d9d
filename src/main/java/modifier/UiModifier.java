package modifier;

/**
 * androidx.compose.ui.Modifier under a third invented name: a real Modifier whose then gives one
 * of these again. The modifier wrappers (f0.p_2) are ones.
 */
public interface UiModifier extends ui.ComposeModifier {
    @Override
    UiModifier then(androidx.compose.ui.Modifier other);
}
