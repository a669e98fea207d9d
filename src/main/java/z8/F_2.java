package z8;

/** kotlin-reflect's StarProjectionImpl under its shrunk name: {@code b} is the projected type parameter. */
public class F_2 {
    public final Object b;

    public F_2(K7.S_2 typeParameter) {
        this.b = typeParameter;
    }
}
