package sql;

/**
 * A statement whose parameters are bound by index before it runs (SQLDelight's
 * SqlPreparedStatement).
 */
public interface SqlStatement {
    void bindLong(int index, Long value);
}
