/*
 * Runs the host's startup task on the IO dispatcher, suspending the caller until the task
 * finishes.
 */
package app.startup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupCoroutine(private val owner: StartupHost) {

    suspend fun run()
    {
        withContext(Dispatchers.IO) {
            owner.startupTask()
        }
    }

}
