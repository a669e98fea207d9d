@file:Suppress("ClassName")

package Ma

/** Shrunk icon cache: e holds the ArrowDropDown vector once built. */
object e_2 {
    @JvmField
    var e: s0.f_2? = null

    /**
     * The billing client's queryPurchasesAsync as a suspending call (billing-ktx's
     * queryPurchasesAsync): resumes with the h3.l_2 result once the client answers.
     */
    @JvmStatic
    suspend fun x(client: h3.a_2, params: d9.g_2): Any =
        kotlinx.coroutines.suspendCancellableCoroutine { continuation ->
            client.queryPurchases(params) { result -> continuation.resumeWith(Result.success(result)) }
        }
}
