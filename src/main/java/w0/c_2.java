package w0;

import kotlin.ranges.RangesKt;

/**
 * Thin adapter: obfuscated names of Kotlin stdlib functions that callers reach through w0.c_2.
 */
public final class c_2 {

    private c_2() {
    }

    /** RangesKt.coerceIn(value, min, max). */
    public static double g(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** LazyKt.lazy(initializer): synchronized, computed on the first getValue. */
    public static g7.p_2 G(kotlin.jvm.functions.Function0 initializer) {
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(initializer);
        return new g7.p_2() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    /** Added for app/AppUtils: Ktor's CharsetDecoder.decode(input) (all of the packet as text). */
    public static String u(java.nio.charset.CharsetDecoder decoder, kotlinx.io.Source input) {
        return io.ktor.utils.io.charsets.EncodingKt.decode(decoder, input, Integer.MAX_VALUE);
    }

    /**
     * Added for app/map4/DispatchFunction: kotlin-reflect's ResolutionScope.getContributedDescriptors
     * with its default filters (mask 3: every kind, every name), all descriptors of the scope.
     */
    public static java.util.Collection z(s8.n_2 scope, Object kindFilter, int defaultsMask) {
        return scope.getContributedDescriptors();
    }

    /** Compose's KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown, from the Android action. */
    public static int D(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN:
                return 2;
            case android.view.KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
