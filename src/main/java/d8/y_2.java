package d8;

/** kotlin-metadata's ProtoBuf.Function under its shrunk name: {@code f} is the name's index in the string table. */
public class y_2 {
    public final int f;

    public y_2(int name) {
        this.f = name;
    }
}
