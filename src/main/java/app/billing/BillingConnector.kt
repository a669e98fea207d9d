/*
 * Makes one connection attempt: if billingClient.a() returns false, the repository is passed to b,
 * then onComplete is invoked in either case.
 */
package app.billing

import T.Z_2
import kotlinx.coroutines.delay

class BillingConnector(
    private val billingClient: h3.a_2,
    private val listener: BillingRepository,
    private val onComplete: () -> Unit
) {
    suspend fun run() {
        if (!billingClient.a()) {
            try {
                billingClient.b(listener)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                Z_2.r("IllegalStateException on RetryPolicy Failed to connect to billing client: ", e.message, "AppBillingRepository")
            } catch (e: SecurityException) {
                e.printStackTrace()
                Z_2.r("SecurityException on RetryPolicy Failed to connect to billing client: ", e.message, "AppBillingRepository")
            }

            // This pause also follows a swallowed exception, so onComplete runs at least 2000 ms
            // after any call to b.
            delay(2000)
        }
        onComplete()
    }
}
