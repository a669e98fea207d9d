package m3;

/**
 * A pair under its shrunk name, here kotlin-reflect's DeserializationContext: {@code a} the
 * components (v8.i_2), {@code b} the name resolver (f8.f_2).
 */
public class s_2 {
    public final Object a;
    public final Object b;

    public s_2(Object first, Object second) {
        this.a = first;
        this.b = second;
    }
}
