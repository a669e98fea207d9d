package runtime;

/** androidx.compose.runtime.State as the shop screens read it. */
public interface State {
    Object getValue();
}
