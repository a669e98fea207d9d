/*
 * Wraps Compose PaddingValues so Java code can hold and pass them.
 */
package layout;

/** PaddingValues. */
public final class Padding {
    public final androidx.compose.foundation.layout.PaddingValues values;

    public Padding(androidx.compose.foundation.layout.PaddingValues values) {
        this.values = values;
    }
}
