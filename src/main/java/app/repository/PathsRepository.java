package app.repository;

import dao.PathDao;

import sands.mapCoordinates.android.room.AppDatabase;

/**
 * Gives the saved-paths screens the DAO of the paths database.
 */
public final class PathsRepository {
    public final PathDao dao;

    public PathsRepository(AppDatabase database) {
        this.dao = database.pathDao();
    }
}
