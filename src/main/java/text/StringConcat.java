package text;

/** builderOf(a, b, c) = a new StringBuilder holding a + b + c. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
