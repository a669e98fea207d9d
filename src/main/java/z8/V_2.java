package z8;

/**
 * A type constructor holder (shrunk): {@code f} gives the type constructor it was made for, so a
 * copy is made by passing f() to the constructor.
 */
public class V_2 {
    private final S_2 typeConstructor;

    public V_2(S_2 typeConstructor) {
        this.typeConstructor = typeConstructor;
    }

    public S_2 f() {
        return typeConstructor;
    }
}
