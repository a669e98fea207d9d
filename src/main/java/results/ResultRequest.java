package results;

/** A query and the listener of its results. */
public final class ResultRequest {
    public final Object query;
    public final Object listener;

    public ResultRequest(Object query, Object listener) {
        this.query = query;
        this.listener = listener;
    }
}
