/*
 * Wraps a Compose vertical arrangement, such as the one Arrangements.top holds, for Java callers.
 */
package layout;

/** Arrangement.Vertical. */
public final class Vertical {
    public final androidx.compose.foundation.layout.Arrangement.Vertical arrangement;

    public Vertical(androidx.compose.foundation.layout.Arrangement.Vertical arrangement) {
        this.arrangement = arrangement;
    }
}
