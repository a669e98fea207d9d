package tables;

import kotlin.jvm.functions.Function1;

/**
 * Hands the name of the table a statement changed to the query notifier (kind 11: LabelEntity;
 * other kinds: LocationEntity).
 */
public final class TableNameCallback implements Function1 {
    public final int kind;

    public TableNameCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object emit) {
        ((Function1) emit).invoke(this.kind == 11 ? "LabelEntity" : "LocationEntity");
        return kotlin.Unit.INSTANCE;
    }
}
