package sql;

/**
 * A row of a query result, read by column index (SQLDelight's SqlCursor); a null column reads as
 * null.
 */
public interface Cursor {
    String getString(int index);

    Long getLong(int index);

    Double getDouble(int index);

    Boolean getBoolean(int index);
}
