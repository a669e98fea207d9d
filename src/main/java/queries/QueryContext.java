package queries;

/**
 * The queries of one table, as their row mappers see them: adapters holds the table's column
 * adapters (a DaoHolder or FragmentMapBinding).
 */
public class QueryContext {
    public final Object adapters;

    public QueryContext(Object adapters) {
        this.adapters = adapters;
    }
}
