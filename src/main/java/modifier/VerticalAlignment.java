package modifier;

/** Alignment.Vertical under an invented name. */
public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
