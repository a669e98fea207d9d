package strings;

/**
 * Thin adapter: string helpers that R8 outlined from Kotlin string templates.
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** prefix followed by value, as the template "$prefix$value". */
    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** The three strings one after another, as the template "$first$second$third". */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The three strings one after another (the GoTo dialog's "lat,lon" query). */
    public static String join(String first, String second, String third) {
        return concat(first, second, third);
    }

    /**
     * The app's string resource with that id. The second argument is the message R8 kept for the
     * null check of Context.getString.
     */
    public static String getString(int resId, String message) {
        String value = appcontext.AppContextProvider.getContext().getString(resId);
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** prefix followed by the number, as the template "$prefix$value". */
    public static String format(String prefix, int value) {
        return prefix + value;
    }
}
