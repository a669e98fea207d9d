/*
 * Rebuilds the display text for each stored path measurement. It reads id, measure and mode from
 * every PathData row, formats each value with the unit system set in AppSettings, and writes the
 * results back as PathMeasureText rows. The read runs outside any transaction, and only the batch
 * update at the end is wrapped in one.
 */
package app.storage

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query as queryDatabase
import app.measure.MeasureFormatter
import app.provider.AppContextProvider
import app.provider.AppSettings
import app.room.dao.PathDao
import app.room.measure.PathData
import app.room.measure.PathMeasureText
import com.valnevio.playStore.R
import sands.mapCoordinates.android.room.AppDatabase_Impl

@Suppress("SpellCheckingInspection", "unused", "RedundantSuspendModifier", "UNCHECKED_CAST")
suspend fun CountryNode.loadPathData() {
    val repository = this.repository

    val formatter =
        MeasureFormatter.forUnitSystem(
            AppSettings.unitSystem()
        )
    // Both labels are read once, before the query, and reused for every row.
    val measureMeters = AppContextProvider.appContext().getString(
            R.string.path_measure_meter)
    val measureKm = AppContextProvider.appContext().getString(
            R.string.path_measure_kilometers)
    val measureTexts = ArrayList<PathMeasureText>()
    val dao = repository.dao as PathDao
    val query = RoomSQLiteQuery.acquire("SELECT id, measureInMeters, measureMode FROM PathData", 0)

    val database: RoomDatabase = dao.database as AppDatabase_Impl
    database.assertNotSuspendingTransaction()
    val cursor = queryDatabase(database, query, false)
    val pathDataList = try {
        // cursor.count sets the list size up front, and columns are read by position in the same
        // order as the SELECT.
        val rows = ArrayList<PathData>(cursor.count)
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val measure = cursor.getFloat(1)
            val measureMode = cursor.getInt(2)
            val pathData = PathData()
            pathData.id = id
            pathData.measureInMeters = measure
            pathData.measureMode = measureMode
            rows += pathData
        }
        rows
    } finally {
        // Closing the cursor and releasing the query happen even if reading a row throws.
        cursor.close()
        query.release()
    }

    pathDataList.forEach {
        val measureMode = it.measureMode
        val measureStr =
            when {
                // Mode 1 counts as a distance with the meter label; every other mode, 0 included,
                // is formatted as an area with the kilometers label. A row with mode 2 becomes the
                // kilometers label, a space, then formatArea's result.
                measureMode == 1 -> "$measureMeters ${formatter.formatDistance(it.measureInMeters)}"
                else -> "$measureKm ${formatter.formatArea(it.measureInMeters)}"
            }
        measureTexts += PathMeasureText(it.id, measureStr)
    }

    database.assertNotSuspendingTransaction()
    database.beginTransaction()
    try {
        (dao.measureTextUpdateAdapter as EntityDeletionOrUpdateAdapter<PathMeasureText>).handleMultiple(measureTexts)
        database.setTransactionSuccessful()
    } finally {
        database.endTransaction()
    }
}
