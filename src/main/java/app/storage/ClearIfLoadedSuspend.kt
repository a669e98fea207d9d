/*
 * Runs the DAO's clear-list statement in one blocking Room transaction, but only when the model's
 * paths value is already non-null.
 */
package app.storage

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import app.room.dao.PathDao
import sands.mapCoordinates.android.room.AppDatabase_Impl

@Suppress("RedundantSuspendModifier", "unused")
suspend fun SavedPathsModel.clearIfLoaded() {
    if (this.paths.value != null) {

        val repository = this.repository
        val dao = repository.dao as PathDao

        val database: RoomDatabase = dao.database as AppDatabase_Impl
        // Throws if called inside a suspending Room transaction, which the blocking transaction
        // below would clash with.
        database.assertNotSuspendingTransaction()

        val clearStatement = dao.clearListStatement as SharedSQLiteStatement
        val statement = clearStatement.acquire()
        try {

            database.beginTransaction()

            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        } finally {
            // Releasing in the outer finally returns the shared statement even if the transaction
            // throws.
            clearStatement.release(statement)
        }
    }
}
