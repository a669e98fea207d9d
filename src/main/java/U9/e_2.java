package U9;

/**
 * The protocol-event listeners of one connection and the source their events name (the role of
 * commons-net's ProtocolCommandSupport: b is the source, c the listener list).
 */
public final class e_2 {
    public final Object b;
    public final y9.a_2 c;

    public e_2(Object source) {
        this.b = source;
        this.c = new y9.a_2();
    }
}
