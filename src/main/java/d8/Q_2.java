package d8;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Thin adapter over kotlin-reflect's ProtoBuf.Type, with the obfuscated names its callers use:
 * q(type) is newBuilder(type) and a() is isInitialized().
 */
public final class Q_2 {
    public final ProtoBuf.Type type;

    public Q_2(ProtoBuf.Type type) {
        this.type = type;
    }

    public static P_2 q(Q_2 prototype) {
        return new P_2(ProtoBuf.Type.newBuilder(prototype.type));
    }

    public boolean a() {
        return type.isInitialized();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Q_2 && ((Q_2) o).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
