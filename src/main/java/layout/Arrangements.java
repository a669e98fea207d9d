/*
 * Exposes Compose's top arrangement, wrapped as a Vertical, for Java callers.
 */
package layout;

/** Arrangement's constants: top = Arrangement.Top. */
public final class Arrangements {
    public static final Vertical top = new Vertical(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop());

    private Arrangements() {
    }
}
