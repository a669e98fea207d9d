package app.map4

import app.repository.PathsRepository
import dao.PathDao

/** The saved-paths DAO, as PathLimitFragment reads it from the repository. */
val PathsRepository.pathDataDao: PathDao
    get() = dao

/**
 * The number of saved paths, counted no further than [limit]: the path-limit check only needs to
 * know whether the limit is reached. The count is read straight from the open store, so the menu
 * action can make it on the main thread.
 */
fun PathDao.countPaths(limit: Int): Int {
    val cursor = database.openHelper.readableDatabase
        .query("SELECT COUNT(*) FROM (SELECT id FROM PathData LIMIT ?)", arrayOf<Any?>(limit))
    cursor.use {
        return if (it.moveToFirst()) it.getInt(0) else 0
    }
}
