/*
 * Reads a string resource during composition and finds a Room cursor's column index by name.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("ClassName", "FunctionName")

package G4

import T.p_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Shrunk stringResource: V(id, composer). */
object a_2 {
    @JvmStatic
    fun V(id: Int, composer: p_2): String {
        // Consuming LocalConfiguration makes this call depend on it, so a configuration change
        // such as a new locale reads the string again; the value itself is not used.
        composer.c.consume(LocalConfiguration)
        val context = composer.c.consume(LocalContext)
        // Resources.getString throws Resources.NotFoundException for an id with no string.
        return context.resources.getString(id)
    }

    /** Shrunk CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic
    fun u(cursor: android.database.Cursor, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
