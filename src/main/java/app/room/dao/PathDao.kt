package app.room.dao

/** The saved-paths DAO that AppDatabase_Impl creates. */
typealias PathDao = dao.PathDao
