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
}
