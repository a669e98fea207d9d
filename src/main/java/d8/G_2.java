package d8;

/** kotlin-metadata's ProtoBuf.Property under its shrunk name: {@code f} is the name's index in the string table. */
public class G_2 {
    public final int f;

    public G_2(int name) {
        this.f = name;
    }
}
