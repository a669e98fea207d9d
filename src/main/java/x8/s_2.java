package x8;

/**
 * kotlin-reflect's DeserializedTypeParameterDescriptor under its shrunk name: {@code F} its
 * deserialization context (m3.s_2), {@code G} its proto.
 */
public class s_2 {
    public final m3.s_2 F;
    public final Object G;

    public s_2(m3.s_2 context, Object proto) {
        this.F = context;
        this.G = proto;
    }
}
