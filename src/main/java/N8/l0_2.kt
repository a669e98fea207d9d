@file:Suppress("FunctionName")

package N8

/** kotlinx.coroutines' JobImpl (a CompletableJob) under its shrunk name. */
typealias l0_2 = kotlinx.coroutines.CompletableJob

/** Z = complete(): completes the job once its children are done. */
fun l0_2.Z(): Boolean = complete()
