package app.startup

/**
 * Something with a blocking startup task; StartupCoroutine runs it on the IO dispatcher.
 */
interface StartupHost {
    fun startupTask()
}
