package L8;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name: {@code Z} is isBlank. */
public final class h {
    private h() {
    }

    public static boolean Z(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
