package app.db.entity

/** One row of the LocationEntity table (a history or favourite location). */
data class LocationEntity(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val accuracy: Float,
    val time: Long,
    val provider: String?,
    val speed: Float,
    val address: String,
    val alias: String?,
    val isFavorite: Boolean,
    val isHistory: Boolean,
    val dateAndTime: String?,
    val description: String?,
    val coordinateType: Int,
    val rawConvertedCoordinates: String?,
    val labeledConvertedCoordinates: String?,
    val isFromGPS: Boolean,
    val w3wordsCache: String,
    val labelId: Int?,
    val last_modified: Long,
    /** The row's id (SQLite's rowid): rows stored later have larger ids. */
    val id: Long
)
