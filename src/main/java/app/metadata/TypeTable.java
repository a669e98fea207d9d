/*
 * Holds a list of Q_2 entries read by position. The X_2 constructor keeps its c list unless bit 0
 * of b is set. In that case each entry at position d or later is rebuilt through an altered
 * builder, and the earlier entries are kept as they are.
 */
package app.metadata;

import d8.P_2;
import d8.Q_2;
import d8.X_2;

import h7.o_2;
import h7.p_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TypeTable {
    public final List types;

    public TypeTable(List types) {
        this.types = types;
    }

    public TypeTable(X_2 typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List types = typeTable.c;
        if ((typeTable.b & 1) == 1) {
            int firstNullable = typeTable.d;
            Intrinsics.checkNotNullExpressionValue(types, "getTypeList(...)");
            Iterable<Q_2> iterable = types;
            Collection arrayList = new ArrayList(p_2.Q(iterable, 10));
            int index = 0;
            for (Object next : iterable) {
                int nextIndex = index + 1;
                Q_2 typeProto;
                if (index < 0) {
                    o_2.P();
                    throw null;
                }
                Q_2 original = (Q_2) next;
                // With d = 2 and four entries, entries 0 and 1 are kept and entries 2 and 3 are
                // rebuilt.
                if (index >= firstNullable) {
                    original.getClass();
                    // The copy sets value 2 in the builder's d and sets f to true; a rebuilt
                    // result whose a() is false throws F2.c_2.
                    P_2 newBuilder = Q_2.q(original);
                    newBuilder.d |= 2;
                    newBuilder.f = true;
                    typeProto = newBuilder.h();
                    if (!typeProto.a()) {
                        throw new F2.c_2();
                    }
                } else {
                    typeProto = original;
                }
                arrayList.add(typeProto);
                index = nextIndex;
            }
            types = (List) arrayList;
        }
        Intrinsics.checkNotNullExpressionValue(types, "run(...)");
        this.types = types;
    }

    public Q_2 get(int index) {
        return (Q_2) this.types.get(index);
    }
}
