package A7;

/** An int progression from first to last (inclusive) by step. */
public final class g_2 implements Iterable<Integer> {
    public final int a;
    public final int b;
    public final int c;

    public g_2(int first, int last, int step) {
        this.a = first;
        this.b = last;
        this.c = step;
    }

    @Override
    public f_2 iterator() {
        return new f_2(a, b, c);
    }
}
