/*
 * Runs the DAO's clear-table statement in one blocking Room transaction, without the loaded-data
 * check that clearIfLoaded applies.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.room.dao.PathDao
import sands.mapCoordinates.android.room.AppDatabase_Impl

@Suppress("RedundantSuspendModifier", "unused")
suspend fun CountryNode.clearTable() {
    val repository = this.repository
    val dao = repository.dao as PathDao

    val database: RoomDatabase = dao.database as AppDatabase_Impl
    database.assertNotSuspendingTransaction()
    val clearStatement = dao.clearTableStatement as SharedSQLiteStatement
    // acquire hands out the DAO's shared compiled statement, and the outer finally releases it.
    val statement = clearStatement.acquire()
    try {
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            // Rolls back unless setTransactionSuccessful was reached, so a failed delete leaves
            // the table unchanged.
            database.endTransaction()
        }
    } finally {
        clearStatement.release(statement)
    }
}
