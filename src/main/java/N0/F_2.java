package N0;

/** androidx.compose.ui.text.TextRange's equals on packed ranges (start high, end low 32 bits). */
public final class F_2 {
    private F_2() {
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
