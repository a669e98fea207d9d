package app.data

import app.db.LabelQueries
import app.db.LocationQueries

/** The app's SQLite database: saved locations and labels. */
interface AppDatabase {
    val locationQueries: LocationQueries
    val labelQueries: LabelQueries
}
