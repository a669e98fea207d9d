/*
 * Collects owner.b() into a fresh list through StepCollector tag 0, so stateHolder is true while
 * the list holds anything.
 */
package app.flow

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ListCollectionLambda(val owner: C.k, val stateHolder: MutableState<Boolean>) {
    suspend fun invoke(scope: CoroutineScope) {
        ArrayList<Any?>()
            .apply {
                owner.b().collect(StepCollector(0, this, stateHolder))
            }
    }
}
