package channels

import kotlinx.coroutines.channels.ProducerScope

/**
 * Java-callable face of a callbackFlow's ProducerScope: [trySend] offers one value to the flow's
 * channel without suspending, as the listener inside WorkManager's BaseConstraintController.track does.
 */
class ChannelProducer(
    override val scope: ProducerScope<Any?>,
) : SendScope {
    /** True when the channel took the value; false when it is full or closed. */
    fun trySend(element: Any?): Boolean = scope.trySend(element).isSuccess
}
