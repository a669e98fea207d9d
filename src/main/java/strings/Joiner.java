package strings;

/** String concatenation of five parts (a StringBuilder chain). */
public final class Joiner {
    private Joiner() {
    }

    public static String join(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }
}
