package Va;

/** Ktor's Logger under its shrunk name: a logger by name. */
public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }
}
