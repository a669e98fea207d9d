package app.scopes

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Coroutine scopes of the app's screens. */
object AppScopes {
    /** A new scope on the main thread whose jobs fail independently. */
    @JvmStatic
    fun main(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
}
