package N8

/** kotlinx.coroutines.CompletableJob under its shrunk name. */
typealias u_2 = kotlinx.coroutines.CompletableJob
