package ui;

/**
 * androidx.compose.ui.Modifier as the shop screens type it. Every f0.p_2 (the modifier wrapper
 * that the padding and size adapters return) is one.
 */
public interface UiModifier {
}
