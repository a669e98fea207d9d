package k0;

/** Compose's FocusDirection as a key handler receives it: a is the value (1 Next ... 8 Exit). */
public final class b_2 {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
