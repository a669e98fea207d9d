package N7;

/** kotlin-reflect's ClassDescriptor under its shrunk name: {@code y} is getTypeConstructor. */
public interface b_2 extends K7.k {
    z8.S_2 y();
}
