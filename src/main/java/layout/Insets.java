/*
 * Wraps a Compose WindowInsets so Java code can hold and pass it.
 */
package layout;

/** WindowInsets. */
public final class Insets {
    public final androidx.compose.foundation.layout.WindowInsets insets;

    public Insets(androidx.compose.foundation.layout.WindowInsets insets) {
        this.insets = insets;
    }
}
