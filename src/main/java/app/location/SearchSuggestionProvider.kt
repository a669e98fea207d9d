package app.location

import android.app.SearchManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.BaseColumns
import org.koin.core.context.GlobalContext

/**
 * The search box's suggestions (xml/searchable.xml): the history and favourite locations whose text
 * matches the typed words. A picked row sends SEARCH_SUGGESTION with the row's position in its list
 * as the data's last path segment and the list's key as extra data, as CoreViewModel reads them.
 */
class SearchSuggestionProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        // The search framework appends the typed text to the URI's path.
        val text = uri.lastPathSegment.takeUnless { it == SearchManager.SUGGEST_URI_PATH_QUERY }.orEmpty()
        val lists = GlobalContext.get().get<LocationRepository>().localSource
        val cursor = MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_INTENT_DATA,
            SearchManager.SUGGEST_COLUMN_INTENT_EXTRA_DATA))
        for ((key, list) in listOf("history_key" to lists.history, "favorites_key" to lists.favorites)) {
            val found = list.mapIndexed { position, location -> SearchSuggestionResult(location, position) }
                .filter { it.locationData.matchesText(text) }
            for (result in found) {
                val location = result.locationData
                cursor.addRow(arrayOf(cursor.count, location.alias.ifBlank { location.labeledConvertedCoordinates },
                    location.address, "content://${uri.authority}/$key/${result.position}", key))
            }
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
}
