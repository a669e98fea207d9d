/*
 * Keeps location history and favorites in a database, with in-memory lists that mirror it newest
 * first and are published through two state flows. Construction migrates older lists kept as JSON
 * in shared preferences, writes them as rows, then reloads both lists from the database. Changes
 * made through addLocation and updateLocation update the matching in-memory entry, write the row,
 * and then republish both lists. Coordinate format conversion changes only the in-memory entries;
 * it does not write to the database.
 */
package app.location

import android.content.Context
import app.analytics.SsAnalytics
import app.data.AppDatabase
import app.db.LocationQueries
import app.db.entity.LocationEntity
import app.geo.parse.Coordinates
import app.geo.parse.LocationData
import app.geo.parse.LocationDataCompanion
import com.valnevio.playStore.FreePlayStoreApplication
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private const val LOCATION_HISTORY_PREFS = "history_preferences"

@Suppress("VulnerableCodePassword")
private const val LOCATION_HISTORY_KEY = "history_key"

@Suppress("VulnerableCodePassword")
private const val FAVORITE_LOCATION_HISTORY_KEY = "favorites_key"
private const val MIGRATED_TO_DB = "migrated_to_db"

/**
 * Works with DB to store and retrieve favorites and history.
 * This class also can convert formats.
 */
class LocationHistory(app: AppDatabase) {
    /**
     * queries is this same object, exposed for callers outside this class.
     */
    private val database: LocationQueries = app.locationQueries
    @JvmField val queries: LocationQueries = database
    /**
     * Both lists put new entries at index 0, so the newest is first.
     */
    @JvmField val history = ArrayList<LocationData>()
    @JvmField val favorites = ArrayList<LocationData>()

    private val historyState = MutableStateFlow<Any>(LocationListReset)
    val historyStateRef: StateFlow<Any> = historyState

    private val favoritesState = MutableStateFlow<Any>(LocationListReset)
    val favoritesStateRef: StateFlow<Any> = favoritesState
    init {
        // Migrate from SharedPreferences if needed
        val prefs = FreePlayStoreApplication.getAppContext().getSharedPreferences(LOCATION_HISTORY_PREFS, Context.MODE_PRIVATE)
        // Migration runs once; the flag is set on both branches, so later launches skip straight
        // to loading from the database.
        if (!prefs.getBoolean(MIGRATED_TO_DB, false)) {
            val jsonHistory = prefs.getString(LOCATION_HISTORY_KEY, "[]") ?: "[]"
            val jsonFavorites = prefs.getString(FAVORITE_LOCATION_HISTORY_KEY, "[]") ?: "[]"
            if (jsonHistory.isNotEmpty() || jsonFavorites.isNotEmpty()) {
                history.addAll(LocationDataCompanion.parseList(jsonHistory).filterIsInstance<LocationData>())
                val parsedFavorites = LocationDataCompanion.parseList(jsonFavorites).filterIsInstance<LocationData>()
                // A favorite that is also in history replaces that history entry, so both lists
                // hold one shared object. A favorite missing from history gets isHistory = false.
                for (oldFavorite in parsedFavorites) {
                    oldFavorite.isFavorite = true
                    val favOnHistory = history.indexOf(oldFavorite)
                    if (favOnHistory < 0) {
                        oldFavorite.isHistory = false
                    } else {
                        history[favOnHistory] = oldFavorite
                    }
                    favorites.add(oldFavorite)
                }
                // Mark the legacy values as migrated
                prefs.edit().putBoolean(MIGRATED_TO_DB, true).apply()
            } else {
                // Got empty prefs, save the status so we don't read again
                prefs.edit().putBoolean(MIGRATED_TO_DB, true).apply()
            }
        }
        // Need to wait until all the in memory locations are persisted so we can pick them up from DB
        for (tempLocation in history) { insertLocation(tempLocation) }
        // Favorites already in history were inserted by the loop above, so they are skipped here
        // to avoid a second row.
        for (tempLocation in favorites) {
            if (!history.contains(tempLocation)) insertLocation(tempLocation)
        }
        // The lists are cleared and reloaded so that every entry comes from a database row and
        // carries that row's id.
        history.clear()
        favorites.clear()

        // Each row becomes a new LocationData through toLocation, so a row returned by both
        // queries gives two separate objects.
        history.addAll(database.getHistoryLocations().executeAsList().map { toLocation(it) })
        favorites.addAll(database.getFavoriteLocations().executeAsList().map { toLocation(it) })
        publishAll()
    }

    companion object {
        /**
         * Converts a DB row into a [LocationData].
         */
        fun toLocation(location: LocationEntity) = LocationData(
            16383, // every field given, the row's id (bit 8192) included
            Coordinates(
                location.latitude,
                location.longitude,
                location.altitude ?: Double.NaN,
                location.accuracy,
                time = location.time,
                provider = location.provider,
                speed = location.speed,
            ),
            location.address,
            location.alias,
            location.isFavorite,
            location.isHistory,
            location.dateAndTime,
            location.description,
            location.coordinateType,
            location.rawConvertedCoordinates,
            location.labeledConvertedCoordinates,
            location.isFromGPS,
            location.w3wordsCache,
            location.labelId,
            location.id
        )
    }

    fun insertLocation(location: LocationData) {
        // A location without valid coordinates gets no row; it is only reported through an
        // analytics event.
        if (location.hasValidCoordinates()) {
            database.insertLocation(
                location.location.latitude,
                location.location.longitude,
                location.getAltitude(),
                location.location.accuracy,
                location.location.time,
                location.location.provider,
                location.location.speed,
                location.address,
                location.alias,
                location.isFavorite,
                location.isHistory,
                location.dateAndTime,
                location.description,
                location.coordinateType,
                location.rawConvertedCoordinates,
                location.labeledConvertedCoordinates,
                location.isFromGPS,
                location.w3wordsCache,
                location.labelId
            )
        } else {
            SsAnalytics.logEventWithValue("invalid_location", "The following location can't be added to DB: $location")
        }
    }

    /**
     * List membership uses LocationData equality through indexOf. There are three cases: an entry
     * already in history is refreshed in place; an entry found only in favorites becomes both
     * favorite and history; an entry in neither list gets a new row.
     */
    fun addLocation(location: LocationData) {
        var index = history.indexOf(location)
        if (index >= 0) {
            history[index].copyFrom(location)
            updateLocation(location)
        } else {
            index = favorites.indexOf(location)
            if (index >= 0) {
                // Forcing isHistory makes the check below put this location at the top of history.
                location.isHistory = true
                location.isFavorite = true
                updateLocation(location)
            } else {
                // The row is inserted before the lists change. An invalid location is skipped by
                // insertLocation but can still enter the lists.
                insertLocation(location)
                if (location.isFavorite) {
                    favorites.add(0, location)
                }
            }
            if (location.isHistory) {
                history.add(0, location)
            }
        }
        publishAll()
    }

    fun updateLocation(editedLocation: LocationData) {
        // Only the first match is refreshed, checking history before favorites. An entry in
        // neither list still has its row written.
        var index = history.indexOf(editedLocation)
        if (index >= 0) {
            history[index].copyFrom(editedLocation)
        } else {
            index = favorites.indexOf(editedLocation)
            if (index >= 0) {
                favorites[index].copyFrom(editedLocation)
            }
        }
        // Latitude and longitude are passed last, after the changed fields. The argument order
        // must match the LocationQueries statement.
        database.updateLocation(
            editedLocation.getAltitude(),
            editedLocation.location.accuracy,
            editedLocation.location.time,
            editedLocation.location.provider,
            editedLocation.location.speed,
            editedLocation.address,
            editedLocation.alias,
            editedLocation.isFavorite,
            editedLocation.isHistory,
            editedLocation.dateAndTime,
            editedLocation.description,
            editedLocation.coordinateType,
            editedLocation.rawConvertedCoordinates,
            editedLocation.labeledConvertedCoordinates,
            editedLocation.isFromGPS,
            editedLocation.w3wordsCache,
            editedLocation.labelId,
            editedLocation.location.latitude,
            editedLocation.location.longitude
        )
        publishAll()
    }

    fun publishFavorites() {
        // Setting LocationListReset first makes the next value differ from the current one.
        // StateFlow skips a value equal to its current one, so this lets the list be republished
        // even when its wrapper would compare equal.
        favoritesState.value = LocationListReset
        favoritesState.value = MultiLocationUpdate(favorites)
    }

    fun publishHistory() {
        historyState.value = LocationListReset
        historyState.value = MultiLocationUpdate(history)
    }

    fun publishAll() {
        publishHistory()
        publishFavorites()
    }

    /**
     * Move the element to the top of the list and update the last modified entry on DB.
     */
    fun touchLocation(location: LocationData) {
        // If the location is not in history, the remove does nothing and it is still added at the
        // top. This method does not publish; markSelected does that afterwards.
        history.remove(location)
        history.add(0, location)
        database.updateLastModified(location.location.latitude, location.location.longitude)
    }

    /**
     * Computes the corresponding coordinate and adds to the given location.
     * @param location Location to be computed.
     */
    suspend fun convertLocation(location: LocationData, formatter: CoordinateFormatter, type: Int) {
        // Returning early keeps the stored conversion when the format is unchanged, so no
        // formatter call is made.
        if (location.coordinateType == type) return
        // A cached elnevia value is reused as is
        val converted = if (type == 5 && location.w3wordsCache.isNotEmpty()) {
            // Example: type 5 with a cached value of "x.y.z" sets both the labeled and the raw
            // value to "x.y.z" without calling formatByType.
            ConvertedCoordinates(location.w3wordsCache, location.w3wordsCache)
        } else {
            formatter.formatByType(location.toLatLng(), type)
        }
        location.coordinateType = type
        location.setConvertedCoordinates(converted)
        // 5 is the elnevia format
        if (location.coordinateType == 5 &&
            location.w3wordsCache.isEmpty()
        ) {
            // Only the first elnevia result is cached; later conversions keep the existing
            // value.
            location.w3wordsCache = location.labeledConvertedCoordinates
        }
    }

    /**
     *  Convert all stored coordinates to a given format
     *  @param formatter Formatter used for the conversion.
     *  @param type Format in which the conversion will be.
     */
    suspend fun convertAllLocations(formatter: CoordinateFormatter, type: Int) {
        // Each list is converted separately. An object shared by both lists returns early on its
        // second pass, because its coordinateType already equals type.
        for (index in 0 until history.size) {
            convertLocation(history[index], formatter, type)
        }
        for (index in 0 until favorites.size) {
            convertLocation(favorites[index], formatter, type)
        }
        // Converted values are not written back to the database here.
        publishAll()
    }

    // Names the list screens use.

    /** Rows are written as they change; saving publishes both lists in their current order. */
    fun save() = publishAll()

    /**
     * Same path as updateLocation: the in-memory entry is refreshed, the row is written, and both
     * lists are republished.
     */
    fun updateRecord(location: LocationData) = updateLocation(location)

    /** A location picked from a list moves to the top of history. */
    fun markSelected(location: LocationData) {
        // touchLocation changes only history, so only history needs to be republished.
        touchLocation(location)
        publishHistory()
    }

    fun notifyHistoryChanged() = publishHistory()

    fun notifyFavoritesChanged() = publishFavorites()

    /**
     * No entries are removed here; this only republishes the favorites list as it is now.
     */
    fun notifyFavoritesCleared() = publishFavorites()
}
