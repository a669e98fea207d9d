package text;

/** String checks (kotlin.text isNullOrEmpty). */
public final class StringHelper {
    private StringHelper() {
    }

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
