@file:Suppress("ClassName")

package Q6

import io.ktor.http.HttpMessage
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Ktor client's HttpResponse (ktor-client-core is not on the class path) as the shrunk code reads
 * it: its headers (HttpMessage), b() = call, c() = coroutineContext (holding the request's Job).
 */
abstract class b_2 : HttpMessage, CoroutineScope {
    abstract fun b(): ClientCall

    fun c(): CoroutineContext = coroutineContext
}

/** Ktor client's HttpClientCall as the shrunk code reads it: a = bodyNullable (the body received as the given type). */
interface ClientCall {
    suspend fun a(info: TypeInfo): Any?
}
