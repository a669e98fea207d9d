package M;

/**
 * compose foundation's TextFieldPreparedSelection: the text (g) and selection (f, a packed
 * TextRange: start in the high, end in the low 32 bits) that a key command works on. Commands move
 * f; the caller sends a new value when f or the text differs from the field's value.
 */
public final class I_2 {
    public final T0.w_2 value;
    public final T0.q_2 offsetMapping;
    public final I.F0_2 layoutResult;
    public final S_2 state;
    public final N0.f_2 g;
    public long f;

    public I_2(T0.w_2 value, T0.q_2 offsetMapping, I.F0_2 layoutResult, S_2 state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layoutResult = layoutResult;
        this.state = state;
        this.g = value.a;
        this.f = value.b;
    }

    public int start() {
        return (int) (f >> 32);
    }

    public int end() {
        return (int) f;
    }

    public int length() {
        return g.a.length();
    }

    /** Selects from start to end. */
    public void select(int start, int end) {
        f = ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Puts the cursor at offset, clamped to the text. */
    public void moveTo(int offset) {
        int clamped = Math.max(0, Math.min(offset, length()));
        select(clamped, clamped);
    }
}
