@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("ClassName")

package Ma

import T.p_2
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Shrunk text helper: i = the string resource [id] as an AnnotatedString, its HTML markup applied. */
object f_2 {
    @JvmStatic
    fun i(id: Int, composer: p_2): AnnotatedString {
        val context = composer.c.consume(LocalContext)
        return AnnotatedString.fromHtml(context.resources.getString(id))
    }

    /** The billing client's failure-event payload: failure reason, API method and result. */
    @JvmStatic
    fun z(failureReason: Int, apiMethod: Int, billingResult: h3.e_2): playbilling.zzhy? =
        playbilling.zzhy.failure(failureReason, apiMethod, billingResult)

    /** The billing client's success-event payload for the API method. */
    @JvmStatic
    fun A(apiMethod: Int): playbilling.zzic? = playbilling.zzic.success(apiMethod)
}
