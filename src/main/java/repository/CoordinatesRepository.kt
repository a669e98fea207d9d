package repository

import app.data.AppDatabase
import app.db.LabelQueries
import app.db.LocationQueries
import database.CoordinatesDatabase

/**
 * The database over one driver. The column adapters the Koin module passes are not needed: every
 * column is read with its own type.
 */
class CoordinatesRepository(
    driver: CoordinatesDatabase,
    @Suppress("UNUSED_PARAMETER") labelEntityAdapter: Any?,
    @Suppress("UNUSED_PARAMETER") locationEntityAdapter: Any?
) : AppDatabase {
    override val locationQueries = LocationQueries(driver)
    override val labelQueries = LabelQueries(driver)
}
