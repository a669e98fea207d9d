package common;

/** The two column adapters of a table. */
public final class DaoHolder {
    public final Object first;
    public final Object second;

    public DaoHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
