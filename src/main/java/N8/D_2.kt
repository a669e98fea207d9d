@file:Suppress("ClassName")

package N8

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.Job under its shrunk name: b = Job.Key (a context's job). */
object D_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}
