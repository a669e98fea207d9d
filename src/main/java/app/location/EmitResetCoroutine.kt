/*
 * Emits a single LocationReset into the repository's state flow; as a suspend function of a
 * CoroutineScope it can be passed as a coroutine block, and it ignores that scope.
 */
package app.location

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class EmitResetCoroutine(
    private val repository: LocationRepository,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitReset()

    suspend fun emitReset() {
        repository.stateFlow.emit(LocationReset)
    }
}
