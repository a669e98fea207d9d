package d8;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * Thin adapter over kotlin-reflect's ProtoBuf.TypeTable with field-style names: b has bit 1 when
 * firstNullable is present, c is the type list (as Q_2) and d is firstNullable.
 */
public final class X_2 {
    public final int b;
    public final List c;
    public final int d;

    public X_2(ProtoBuf.TypeTable table) {
        this.b = table.hasFirstNullable() ? 1 : 0;
        List types = new ArrayList(table.getTypeCount());
        for (ProtoBuf.Type type : table.getTypeList()) {
            types.add(new Q_2(type));
        }
        this.c = types;
        this.d = table.getFirstNullable();
    }
}
