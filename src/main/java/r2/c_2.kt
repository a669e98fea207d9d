package r2

import android.net.Uri

// Suspend block that registers a trigger.
class c_2(
    val b: d_2,
    val c: Uri,
) {
    /**
     * Registers with the URI alone, without any input event.
     */
    suspend operator fun invoke() {
        b.a.registerTrigger(c)
    }
}
