package persistence;

/**
 * androidx.room's RoomSQLiteQuery under an invented name: a query text and its bound arguments
 * (index 1 is the first). acquire takes the argument count first.
 */
public final class SqlQuery {
    public final String sql;
    public final Object[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(int index, String value) {
        args[index - 1] = value;
    }
}
