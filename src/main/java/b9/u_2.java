package b9;

/**
 * kotlinx-datetime's UnsignedFieldSpec under its shrunk name: the field's accessor (a), its smallest
 * (b) and largest (c) value, and its name (d).
 */
public final class u_2 {
    public final r_2 a;
    public final int b;
    public final int c;
    public final String d;

    public u_2(r_2 a, int b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
