@file:Suppress("ClassName")

package Q

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** The pointer handler of a dropdown anchor: a tap opens the menu, or closes it when open. */
class a0_2(
    private val anchorState: F0.u0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures { anchorState.callback.invoke(!anchorState.expanded) }
    }
}
