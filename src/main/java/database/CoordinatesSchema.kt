/*
 * Creates the saved-locations and labels tables of a SQLite database and upgrades older databases
 * with the given migrations. A caller calls create on a fresh database, or migrate with the stored
 * and target versions.
 */
package database

import android.database.sqlite.SQLiteDatabase
import app.value.SchemaMigration

/**
 * The tables of "map_coordinates.db": saved locations (history and favourites) and labels.
 * Version 1; migrations run for upgrades from older versions.
 */
class CoordinatesSchema(private val migrations: Array<SchemaMigration>) {
    val version: Int get() = 1

    fun create(db: SQLiteDatabase) {
        // The primary key on latitude and longitude allows one row per coordinate pair, and
        // last_modified defaults to Unix seconds at insert.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS LocationEntity (
              latitude REAL NOT NULL,
              longitude REAL NOT NULL,
              altitude REAL,
              accuracy REAL NOT NULL,
              time INTEGER NOT NULL,
              provider TEXT,
              speed REAL NOT NULL,
              address TEXT NOT NULL,
              alias TEXT,
              isFavorite INTEGER NOT NULL DEFAULT 0,
              isHistory INTEGER NOT NULL DEFAULT 1,
              dateAndTime TEXT,
              description TEXT,
              coordinateType INTEGER NOT NULL DEFAULT -1,
              rawConvertedCoordinates TEXT,
              labeledConvertedCoordinates TEXT,
              isFromGPS INTEGER NOT NULL DEFAULT 0,
              w3wordsCache TEXT NOT NULL DEFAULT '',
              labelId INTEGER,
              last_modified INTEGER NOT NULL DEFAULT (strftime('%s', 'now')),
              PRIMARY KEY (latitude, longitude)
            )
            """.trimIndent()
        )
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS LabelEntity (
              id INTEGER PRIMARY KEY AUTOINCREMENT,
              name TEXT NOT NULL,
              color INTEGER NOT NULL
            )
            """.trimIndent()
        )
    }

    fun migrate(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Sorting runs the steps in version order even when the array is not; sortedBy is stable,
        // so steps sharing an afterVersion keep their array order.
        for (migration in migrations.sortedBy { it.afterVersion }) {
            // The range excludes newVersion: upgrading 1 to 3 runs afterVersion 1 and 2, and equal
            // versions run none.
            if (migration.afterVersion in oldVersion until newVersion) migration.block(db)
        }
    }
}
