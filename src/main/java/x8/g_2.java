package x8;

/**
 * kotlin-reflect's DeserializedClassDescriptor under its shrunk name: {@code I} its type
 * constructor, {@code e} its class proto, {@code G} its deserialization context (m3.s_2).
 */
public class g_2 {
    public final z8.S_2 I;
    public final d8.j_2 e;
    public final m3.s_2 G;

    public g_2(z8.S_2 typeConstructor, d8.j_2 classProto, m3.s_2 context) {
        this.I = typeConstructor;
        this.e = classProto;
        this.G = context;
    }
}
