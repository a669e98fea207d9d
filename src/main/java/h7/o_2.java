package h7;

/**
 * Thin adapter: obfuscated name of Kotlin's throwIndexOverflow.
 */
public final class o_2 {

    private o_2() {
    }

    public static void P() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
