package queries;

/** Builds the result of a three-column row. */
public interface RowMapper {
    Object map(Object first, Object second, Object third);
}
