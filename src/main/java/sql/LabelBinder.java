/*
 * Fills the label insert statement's two parameters when invoked with that statement; as a
 * Function1 it can be passed where a bind lambda is expected.
 */
package sql;

import app.db.SqlStatement;
import app.dialog.LabelEntityQueries;
import kotlin.jvm.functions.Function1;

/** Binds the values of the label insert statement: the name, then the colour. */
public final class LabelBinder implements Function1 {
    public final String name;
    public final LabelEntityQueries queries;
    public final long color;

    public LabelBinder(String name, LabelEntityQueries queries, long color) {
        this.name = name;
        this.queries = queries;
        this.color = color;
    }

    @Override
    public final Object invoke(Object statement) {
        // Any argument that is not an SqlStatement throws ClassCastException here.
        SqlStatement sql = (SqlStatement) statement;
        // Parameter indexes start at 0: the name goes to 0 and the colour to 1.
        sql.bindString(0, this.name);
        sql.bindLong(1, this.color);
        // Unit is returned because binding yields no value.
        return kotlin.Unit.INSTANCE;
    }
}
