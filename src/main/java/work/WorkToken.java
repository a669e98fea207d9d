package work;

/** Marks one started run of a work request. */
public final class WorkToken {
    public final workmodel.WorkId id;

    public WorkToken(workmodel.WorkId id) {
        this.id = id;
    }
}
