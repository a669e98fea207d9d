package app.billing

import kotlin.math.pow
import kotlinx.coroutines.delay

class BackoffRetryTask(
    private val onRetry: ProductRefreshAction
) {
    suspend fun run() {
        val attemptCount = RetryPolicy.attemptCounter.getAndIncrement()

        // The shared counter starts at 1 (and is set back to 1 when setup succeeds), so only the
        // first four calls retry, waiting 1000, 2000, 4000 then 8000 ms; later calls do nothing.
        if (attemptCount < 5) {
            // Exponential backoff: 500 ms doubled on every further attempt
            val backoffMs = (2.0.pow(attemptCount.toDouble()).toFloat() * 500).toLong()

            delay(backoffMs)
            onRetry()
        }
    }
}
