package k0;

/** Compose's FocusDirection under its shrunk name: {@code f} is Enter (7). */
public final class h {
    public static final h f = new h(7);

    public final int a;

    public h(int value) {
        this.a = value;
    }
}
