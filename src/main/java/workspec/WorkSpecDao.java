package workspec;

import persistence.Database;

/** androidx.work's WorkSpecDao under an invented name: the DAO and the database it reads. */
public final class WorkSpecDao {
    public final androidx.work.impl.model.WorkSpecDao dao;
    public final Database database;

    public WorkSpecDao(androidx.work.impl.model.WorkSpecDao dao, Database database) {
        this.dao = dao;
        this.database = database;
    }
}
