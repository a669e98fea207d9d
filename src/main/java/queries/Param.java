package queries;

/** A value bound to a query's parameter. */
public final class Param {
    public final Object value;

    public Param(Object value) {
        this.value = value;
    }
}
