package channels

import kotlinx.coroutines.channels.ProducerScope

/**
 * The sending side a constraint listener publishes to: a callbackFlow's ProducerScope, seen from Java
 * (whose callers cannot reach SendChannel.trySend, an inline-class-returning member).
 */
interface SendScope {
    val scope: ProducerScope<Any?>
}
