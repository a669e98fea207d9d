package app.dialog;

import app.db.SqlStatement;
import kotlin.jvm.functions.Function1;

/**
 * Binds the values of the label update statement: the name twice (kept when empty), the colour and
 * the label id.
 */
public final class UpdateLabelBinder implements Function1 {
    public final String name;
    public final String newName;
    public final LabelEntityQueries queries;
    public final long color;
    public final int id;

    public UpdateLabelBinder(String name, String newName, LabelEntityQueries queries, long color, int id) {
        this.name = name;
        this.newName = newName;
        this.queries = queries;
        this.color = color;
        this.id = id;
    }

    @Override
    public final Object invoke(Object statement) {
        SqlStatement sql = (SqlStatement) statement;
        sql.bindString(0, this.name);
        sql.bindString(1, this.newName);
        sql.bindLong(2, this.color);
        sql.bindLong(3, (long) this.id);
        return kotlin.Unit.INSTANCE;
    }
}
