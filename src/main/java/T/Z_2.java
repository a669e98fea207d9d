package T;

/** Shrunk logging helper: r(prefix, value, tag) = util.StringFormatter.log. */
public final class Z_2 {
    private Z_2() {
    }

    public static void r(String prefix, String value, String tag) {
        util.StringFormatter.log(prefix, value, tag);
    }
}
