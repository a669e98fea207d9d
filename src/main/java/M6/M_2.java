package M6;

/** Ktor's HttpTimeout plugin under its shrunk name: a is its logger. */
public final class M_2 {
    public static final Va.b_2 a = new Va.b_2("io.ktor.client.plugins.HttpTimeout");

    private M_2() {
    }
}
