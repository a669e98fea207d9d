package workspec;

import java.util.concurrent.Callable;

import persistence.SqlQuery;

/**
 * The query body behind WorkSpecDao's tag LiveData: kind 0 reads the status rows (with tags and
 * progress) of every work spec carrying the tag bound as the query's first argument.
 */
public final class WorkSpecQuery implements Callable<Object> {
    public final int kind;
    public final WorkSpecDao dao;
    public final SqlQuery query;

    public WorkSpecQuery(int kind, WorkSpecDao dao, SqlQuery query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The DAO runs the same statement, with the related tags and progress, in a transaction.
        return dao.dao.getWorkStatusPojoForTag((String) query.args[0]);
    }
}
