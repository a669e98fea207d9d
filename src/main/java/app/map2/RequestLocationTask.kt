package app.map2

import android.location.Location
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Reads the last known device location and hands it to the callback; without the location
 * permission or a known location the callback gets null.
 */
class RequestLocationTask(
    private val fragment: MapFragment,
    private val callback: (Location?) -> Any?,
    private val completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        try {
            ViewUtils.getLocationProvider(fragment.requireActivity()).lastLocation
                .addOnSuccessListener { callback(it) }
                .addOnFailureListener { callback(null) }
        } catch (e: SecurityException) {
            callback(null)
        }
        return Unit
    }
}
