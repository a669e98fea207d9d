package channels

import kotlinx.coroutines.channels.SendChannel

/**
 * Java-callable face of a SendChannel: [trySend] offers one value without suspending (Java callers
 * cannot reach SendChannel.trySend, an inline-class-returning member).
 */
class EventChannel(val channel: SendChannel<Any?>) {
    /** True when the channel took the value; false when it is full or closed. */
    fun trySend(element: Any?): Boolean = channel.trySend(element).isSuccess
}
