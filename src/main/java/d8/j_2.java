package d8;

import java.util.List;

/** kotlin-metadata's ProtoBuf.Class under its shrunk name: {@code L} the functions (y_2), {@code M} the properties (G_2). */
public class j_2 {
    public final List L;
    public final List M;

    public j_2(List functions, List properties) {
        this.L = functions;
        this.M = properties;
    }
}
