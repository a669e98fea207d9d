package k0;

/** androidx.compose.ui.focus.FocusManager under its shrunk name. */
public interface g_2 {
}
