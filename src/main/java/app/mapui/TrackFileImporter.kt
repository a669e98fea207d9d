/*
 * Imports a track file from a URI: reads its display name from a cursor, picks a loader by the
 * name's extension, fills two lists, then launches ImportConfirmationCoroutine on a main scope
 * with the lists and two flags. Any exception while reading is reported and swallowed, so the
 * confirmation still launches with whatever was loaded.
 */
package app.mapui

import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.support.v4.media.session.a_2
import androidx.work.B_2
import app.analytics.AnalyticsReporter
import app.geo.parse.LocationData
import app.playstore.util.PlayStoreHelpers
import com.valnevio.playStore.MainFreeActivity
import coroutines.CoroutineUtils
import kotlin.jvm.internal.Ref

/**
 * Imports an MCB, KML or GPX file: reads its display name, loads it with the
 * loader matching its extension, then launches [ImportConfirmationCoroutine] with the results.
 */
internal class TrackFileImporter(
    private val activity: MainFreeActivity,
    private val uri: Uri
) {
    suspend fun importTrackFile() {
        val tracks = ArrayList<LocationData>()
        val locations = ArrayList<LocationData>()
        // Stays true unless a matching branch reaches its flag assignment, so it is still true for
        // unknown extensions or when loading throws first.
        var loadedPersistent = true
        var replaceHistoryDirectly = false
        try {
            // Without a provider's cursor (a file:// URI has none), the name is the URI's last segment.
            (activity.contentResolver.query(uri, null, null, null, null)
                ?: MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }).use { cursor ->
            if (cursor.moveToFirst()) {
               val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
               // getColumnIndex gives -1 when the cursor lacks the column; then nothing is loaded.
               if (nameIndex >= 0) {
                  val fileName = cursor.getString(nameIndex)
                  // endsWith is case-sensitive, so a name like "TRACK.GPX" matches no branch and
                  // both lists stay empty.
                  when {
                     fileName.endsWith(".mcb") -> {
                           val content = a_2.x(uri, activity.contentResolver)
                           // Blank content skips parsing but still clears loadedPersistent below.
                           if (!content.isBlank()) {
                              B_2.I(content, locations, tracks)
                           }
                           loadedPersistent = false
                     }
                     fileName.endsWith(".kml") -> {
                           PlayStoreHelpers.loadFromUri(uri, activity.contentResolver, locations, tracks) { parser, list -> KmlLocationParser.KML.invoke(parser, list) }
                           loadedPersistent = false
                           // Only the KML and GPX branches set this; the MCB branch leaves it
                           // false.
                           replaceHistoryDirectly = true
                     }
                     fileName.endsWith(".gpx") -> {
                           PlayStoreHelpers.loadFromUri(uri, activity.contentResolver, locations, tracks) { parser, list -> GpxLocationParser.GPX.invoke(parser, list) }
                           loadedPersistent = false
                           replaceHistoryDirectly = true
                     }
                  }
               }
            }
         }
      } catch (e: Exception) {
            // Not rethrown, so the launch below runs even after a failed read.
            AnalyticsReporter.logException(e)
      }
      // Each flag is copied into a fresh BooleanRef holder for the coroutine.
      CoroutineUtils.launch(3, PlayStoreHelpers.createMainScope(), null,
         ImportConfirmationCoroutine(activity, Ref.BooleanRef().apply { element = loadedPersistent }, locations, tracks, Ref.BooleanRef().apply { element = replaceHistoryDirectly }, null)
      )
   }
}
