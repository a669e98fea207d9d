/*
 * Writes the SavedPath at the given position back through the DAO's update adapter in one Room
 * transaction; a position outside the list throws before any database work.
 */
package app.storage

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import app.room.dao.PathDao
import app.room.entity.SavedPath
import sands.mapCoordinates.android.room.AppDatabase_Impl

@Suppress("RedundantSuspendModifier", "unused", "UNCHECKED_CAST")
suspend fun SavedPathsModel.updateItem(
    list: List<SavedPath>,
    position: Int
) {
    val repository = this.repository
    val item = list[position]
    val dao = repository.dao as PathDao

    val database: RoomDatabase = dao.database as AppDatabase_Impl
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        (dao.pathUpdateAdapter as EntityDeletionOrUpdateAdapter<SavedPath>).handle(item)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}
