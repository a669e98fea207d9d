/*
 * Keeps the composition local that supplies layout direction in a static field, fetched once at
 * class load.
 */
package F0;

/** l = LocalLayoutDirection. */
public final class LocalLayoutDirectionKey {
    public static final androidx.compose.runtime.ProvidableCompositionLocal l = androidx.compose.ui.platform.CompositionLocalsKt.getLocalLayoutDirection();

    private LocalLayoutDirectionKey() {
    }
}
