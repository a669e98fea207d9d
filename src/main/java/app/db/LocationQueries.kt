package app.db

import app.db.entity.LocationEntity
import database.CoordinatesDatabase

/** The statements on the LocationEntity table; values are bound as parameters. */
class LocationQueries(@JvmField val driver: CoordinatesDatabase) {

    private fun toEntity(cursor: SqlCursor) = LocationEntity(
        cursor.getDouble(0)!!,
        cursor.getDouble(1)!!,
        cursor.getDouble(2),
        cursor.getDouble(3)!!.toFloat(),
        cursor.getLong(4)!!,
        cursor.getString(5),
        cursor.getDouble(6)!!.toFloat(),
        cursor.getString(7)!!,
        cursor.getString(8),
        cursor.getBoolean(9)!!,
        cursor.getBoolean(10)!!,
        cursor.getString(11),
        cursor.getString(12),
        cursor.getLong(13)!!.toInt(),
        cursor.getString(14),
        cursor.getString(15),
        cursor.getBoolean(16)!!,
        cursor.getString(17)!!,
        cursor.getLong(18)?.toInt(),
        cursor.getLong(19)!!,
        cursor.getLong(20)!!
    )

    /** History rows, most recently used first. */
    fun getHistoryLocations(): Query<LocationEntity> = Query(
        driver, 1, "SELECT *, rowid FROM LocationEntity WHERE isHistory = 1 ORDER BY last_modified DESC, rowid DESC",
        0, null, ::toEntity
    )

    /** Favourite rows, most recently used first. */
    fun getFavoriteLocations(): Query<LocationEntity> = Query(
        driver, 2, "SELECT *, rowid FROM LocationEntity WHERE isFavorite = 1 ORDER BY last_modified DESC, rowid DESC",
        0, null, ::toEntity
    )

    fun selectFavorites(): Query<LocationEntity> = getFavoriteLocations()

    fun insertLocation(
        latitude: Double, longitude: Double, altitude: Double?, accuracy: Float, time: Long,
        provider: String?, speed: Float, address: String, alias: String?, isFavorite: Boolean,
        isHistory: Boolean, dateAndTime: String?, description: String?, coordinateType: Int,
        rawConvertedCoordinates: String?, labeledConvertedCoordinates: String?, isFromGPS: Boolean,
        w3wordsCache: String, labelId: Int?
    ) {
        driver.execute(
            3,
            """
            INSERT OR REPLACE INTO LocationEntity (latitude, longitude, altitude, accuracy, time, provider, speed,
              address, alias, isFavorite, isHistory, dateAndTime, description, coordinateType,
              rawConvertedCoordinates, labeledConvertedCoordinates, isFromGPS, w3wordsCache, labelId, last_modified)
            VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, strftime('%s', 'now'))
            """.trimIndent()
        ) {
            bindDouble(0, latitude)
            bindDouble(1, longitude)
            bindDouble(2, altitude)
            bindDouble(3, accuracy.toDouble())
            bindLong(4, time)
            bindString(5, provider)
            bindDouble(6, speed.toDouble())
            bindString(7, address)
            bindString(8, alias)
            bindBoolean(9, isFavorite)
            bindBoolean(10, isHistory)
            bindString(11, dateAndTime)
            bindString(12, description)
            bindLong(13, coordinateType.toLong())
            bindString(14, rawConvertedCoordinates)
            bindString(15, labeledConvertedCoordinates)
            bindBoolean(16, isFromGPS)
            bindString(17, w3wordsCache)
            bindLong(18, labelId?.toLong())
        }
        notifyQueries { emit -> emit("LocationEntity") }
    }

    /** Rewrites every field of the row at latitude, longitude (the last two values). */
    fun updateLocation(
        altitude: Double?, accuracy: Float, time: Long, provider: String?, speed: Float,
        address: String, alias: String?, isFavorite: Boolean, isHistory: Boolean, dateAndTime: String?,
        description: String?, coordinateType: Int, rawConvertedCoordinates: String?,
        labeledConvertedCoordinates: String?, isFromGPS: Boolean, w3wordsCache: String, labelId: Int?,
        latitude: Double, longitude: Double
    ) {
        driver.execute(
            4,
            """
            UPDATE LocationEntity
            SET altitude = ?, accuracy = ?, time = ?, provider = ?, speed = ?, address = ?, alias = ?,
              isFavorite = ?, isHistory = ?, dateAndTime = ?, description = ?, coordinateType = ?,
              rawConvertedCoordinates = ?, labeledConvertedCoordinates = ?, isFromGPS = ?, w3wordsCache = ?,
              labelId = ?, last_modified = (strftime('%s', 'now'))
            WHERE latitude = ? AND longitude = ?
            """.trimIndent()
        ) {
            bindDouble(0, altitude)
            bindDouble(1, accuracy.toDouble())
            bindLong(2, time)
            bindString(3, provider)
            bindDouble(4, speed.toDouble())
            bindString(5, address)
            bindString(6, alias)
            bindBoolean(7, isFavorite)
            bindBoolean(8, isHistory)
            bindString(9, dateAndTime)
            bindString(10, description)
            bindLong(11, coordinateType.toLong())
            bindString(12, rawConvertedCoordinates)
            bindString(13, labeledConvertedCoordinates)
            bindBoolean(14, isFromGPS)
            bindString(15, w3wordsCache)
            bindLong(16, labelId?.toLong())
            bindDouble(17, latitude)
            bindDouble(18, longitude)
        }
        notifyQueries { emit -> emit("LocationEntity") }
    }

    fun updateLastModified(latitude: Double, longitude: Double) {
        driver.execute(
            5,
            "UPDATE LocationEntity SET last_modified = (strftime('%s', 'now')) WHERE latitude = ? AND longitude = ?"
        ) {
            bindDouble(0, latitude)
            bindDouble(1, longitude)
        }
        notifyQueries { emit -> emit("LocationEntity") }
    }

    /** Tells the listeners of the tables that tables names that their rows changed. */
    fun notifyQueries(tables: ((String) -> Unit) -> Unit) {
        val names = ArrayList<String>()
        tables { names.add(it) }
        driver.notifyListeners(*names.toTypedArray())
    }
}
