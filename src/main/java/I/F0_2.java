package I;

/** compose foundation's TextLayoutResultProxy: the text field's last layout (a), or null before one. */
public final class F0_2 {
    public final N0.D_2 a;

    public F0_2(N0.D_2 a) {
        this.a = a;
    }
}
