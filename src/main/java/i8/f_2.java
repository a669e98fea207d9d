package i8;

/**
 * kotlin-reflect's Name under its shrunk name: an identifier, or a special name in angle brackets
 * such as {@code <init>}. Names are equal when their text is.
 */
public final class f_2 {
    public final String a;
    public final boolean special;

    private f_2(String name, boolean special) {
        this.a = name;
        this.special = special;
    }

    /** Name.identifier */
    public static f_2 e(String name) {
        return new f_2(name, false);
    }

    /** Name.guessByFirstCharacter: a name that starts with '<' is special. */
    public static f_2 d(String name) {
        return new f_2(name, name.startsWith("<"));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a.equals(a) && ((f_2) other).special == special;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return a;
    }
}
