package app.util;

/**
 * Plain texts in the decompiled composables: showText is material3 Text(text) with every other
 * parameter at its default.
 */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static void showText(String text, runtime.Composer composer, int changed) {
        // 131070: bits 1-16 set, so modifier, colour, sizes, alignment and style keep their defaults.
        Q.y1_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, T.p_2.of(composer.c), changed, 0, 131070);
    }
}
