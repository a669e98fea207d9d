package d8;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Thin adapter over kotlin-reflect's ProtoBuf.Type.Builder with field-style names: d holds the
 * bits of the fields set here (2: nullable), f the nullable value; h() is buildPartial().
 */
public final class P_2 {
    private final ProtoBuf.Type.Builder builder;
    public int d;
    public boolean f;

    public P_2(ProtoBuf.Type.Builder builder) {
        this.builder = builder;
    }

    public Q_2 h() {
        if ((d & 2) != 0) {
            builder.setNullable(f);
        }
        return new Q_2(builder.buildPartial());
    }
}
