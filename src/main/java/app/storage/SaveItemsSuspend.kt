/*
 * Stores a new path and its points in two Room transactions, one after the other. The path is
 * inserted first to get its generated row id, which is then written into every point before the
 * points are inserted as a batch. The first transaction commits by itself, so a failure while
 * inserting points leaves the path row without its points.
 */
package app.storage

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import app.room.dao.PathDao
import app.room.entity.PathPoint
import app.room.entity.SavedPath
import sands.mapCoordinates.android.room.AppDatabase_Impl

@Suppress("RedundantSuspendModifier", "unused", "UNCHECKED_CAST")
suspend fun CountryNode.saveItems(
    createdItem: SavedPath,
    createdItems: ArrayList<PathPoint>
) {
    val repository = this.repository
    val count = createdItems.size
    var itemId: Long = 0
    // pointCount is set from the list size before the insert, so the stored path row carries it.
    createdItem.pointCount = count

    val dao = repository.dao as PathDao
    val database: RoomDatabase = dao.database as AppDatabase_Impl
    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        itemId = (dao.pathInsertionAdapter as EntityInsertionAdapter<SavedPath>).insertAndReturnId(createdItem)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }

    // The Long row id is narrowed to Int to match the points' pathId field.
    val id = itemId.toInt()
    createdItems.forEach { it.pathId = id }
    val pointsDatabase: RoomDatabase = dao.database
    pointsDatabase.assertNotSuspendingTransaction()
    pointsDatabase.beginTransaction()
    try {
        (dao.pointInsertionAdapter as EntityInsertionAdapter<PathPoint>).insert(createdItems)
        pointsDatabase.setTransactionSuccessful()
    } finally {
        pointsDatabase.endTransaction()
    }
}
