package r2

import android.net.Uri
import android.view.InputEvent

// Suspend block that registers an attribution source for the given input event.
class b_2(
    val b: d_2,
    val c: Uri,
    val d: InputEvent,
) {
    /**
     * Passes the URI and input event through unchanged; returns nothing.
     */
    suspend operator fun invoke() {
        b.a.registerSource(c, d)
    }
}
