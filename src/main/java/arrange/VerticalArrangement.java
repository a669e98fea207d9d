/*
 * Wraps a Compose vertical arrangement so it can be passed and held as one typed value.
 */
package arrange;

/** Arrangement.Vertical. */
public final class VerticalArrangement {
    public final androidx.compose.foundation.layout.Arrangement.Vertical arrangement;

    public VerticalArrangement(androidx.compose.foundation.layout.Arrangement.Vertical arrangement) {
        this.arrangement = arrangement;
    }
}
