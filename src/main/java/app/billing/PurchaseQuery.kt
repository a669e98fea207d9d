/*
 * Collects purchases into the caller's list, first for the "inapp" type and then for "subs" only
 * when the subscription-support result's a is 0, reporting that result through clientSupport.f
 * along the way. An a of -1 makes the repository reconnect instead, and any other value just logs
 * its b message. Every branch then resets all pending products, publishes BillingState, increments
 * the repository's setupRetryCount and hands the list to PurchaseProcessor on a new coroutine.
 */
package app.billing

import T.Z_2
import playbilling.zzb
import playbilling.zzhy
import playbilling.zzic
import playbilling.zzii
import playbilling.zzis
import h3.l_2
import h3.q_2
import kotlinx.coroutines.launch

class PurchaseQuery(
    private val repository: BillingRepository,
    private val purchases: ArrayList<Any>
) {
    suspend fun run() {
        // 1. Query INAPP Purchases
        val clientINAPP = repository.playStoreBillingClient
        val inappResult = Ma.e_2.x(
            clientINAPP,
            d9.g_2(C2.a_2(6).apply { b = "inapp" })
        )

        // The b list is appended, so anything already in purchases stays ahead of these entries.
        purchases.addAll((inappResult as l_2).b)

        // 2. Check for Subscription Support
        val subscriptionSupportResult: h3.e_2
        val clientSupport = repository.playStoreBillingClient
        // When a() is false the result is fixed at q_2.j; otherwise clientSupport.i picks q_2.i or
        // q_2.l. Either way a non-zero a is reported with Q and a zero with R.
        if (!clientSupport.a()) {
            subscriptionSupportResult = q_2.j
            if (subscriptionSupportResult.a != 0) {
                clientSupport.f.Q(Ma.f_2.z(2, 5, subscriptionSupportResult))
            } else {
                clientSupport.f.R(Ma.f_2.A(5))
            }
        } else {
            subscriptionSupportResult = if (clientSupport.i) q_2.i else q_2.l

            if (subscriptionSupportResult.a != 0) {
                val logger = clientSupport.f
                var payload: zzhy?
                try {
                    val payloadBuilder = zzhy.zzv()
                    val resultDetails = zzii.zzv()
                    resultDetails.zzk(subscriptionSupportResult.a)
                    resultDetails.zzj(subscriptionSupportResult.b)
                    resultDetails.zzl(9)
                    payloadBuilder.zzi(resultDetails)
                    payloadBuilder.zzk(5)
                    val clientInfo = zzis.zzv()
                    clientInfo.zzi(2)
                    payloadBuilder.zzj(clientInfo.zzc() as zzis)
                    payload = payloadBuilder.zzc() as zzhy
                } catch (e: Exception) {
                    zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                    payload = null
                }
                logger.Q(payload)
            } else {
                val logger = clientSupport.f
                var payload: zzic?
                try {
                    val payloadBuilder = zzic.zzv()
                    payloadBuilder.zzj(5)
                    val clientInfo = zzis.zzv()
                    clientInfo.zzi(2)
                    payloadBuilder.zzi(clientInfo.zzc() as zzis)
                    payload = payloadBuilder.zzc() as zzic
                } catch (e: Exception) {
                    zzb.zzl("BillingLogger", "Unable to create logging payload", e)
                    payload = null
                }
                logger.R(payload)
            }
        }

        // -1 reconnects and skips the subscription query; 0 appends "subs" purchases to the same
        // list; anything else only logs b. Steps 4 to 6 run after each branch.
        when (subscriptionSupportResult.a) {
            -1 -> {
                repository.connect()
            }
            0 -> {
                // 3. Query SUBS Purchases if supported
                val subsResult = Ma.e_2.x(
                    repository.playStoreBillingClient,
                    d9.g_2(C2.a_2(6).apply { b = "subs" })
                )
                purchases.addAll((subsResult as l_2).b)
            }
            else -> {
                Z_2.r("isSubscriptionSupported - ", subscriptionSupportResult.b, "AppBillingRepository")
            }
        }

        // 4. Reset pending purchase states and publish
        BillingState.pendingPurchases.forEach {
            (it as billing.product.BaseProduct).updatePurchaseState("", "", false)
        }
        BillingState.publish()

        // 5. Update repository status
        repository.setupRetryCount++
        if (repository.setupRetryCount == repository.queryCount) {
            // Only the run where the incremented count equals queryCount exactly calls i(true);
            // runs past that value skip it.
            BillingRepository.statusData.i(true)
        }

        // 6. Process purchases
        BillingRepository.createScope().launch {
            // The coroutine is launched on a new scope, so run may return before PurchaseProcessor
            // is done with the collected list.
            PurchaseProcessor(purchases, repository, null).invoke(this, null)
        }
    }
}
