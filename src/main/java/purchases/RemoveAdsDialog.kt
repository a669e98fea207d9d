/*
 * Builds the remove-ads offer dialog. Building it pushes the stored next-show time 5 days ahead.
 * The positive button logs a click and opens the product suggestions for the two ad-removing
 * subscriptions, and "later" only closes the dialog.
 */
package purchases

import android.app.AlertDialog
import android.app.Dialog
import app.R
import app.analytics.SsAnalytics
import app.map.util.MapHelper
import app.provider.AppSettings
import com.valnevio.playStore.MainFreeActivity
import fragments.BaseDialogFragment

/**
 * Offers the purchases that remove the ads. It is shown again 5 days later, whatever the answer.
 */
class RemoveAdsDialog : BaseDialogFragment() {
    override fun createDialog(): Dialog {
        // 5 days is 5 × 86,400,000 = 432,000,000 ms after now. The time is written when the dialog
        // is built, so the same delay holds for show, later or a plain dismiss.
        AppSettings.putLong("remove_ads_dialog_timestamp", System.currentTimeMillis() + 5 * 86400000L)
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.remove_ads_title)
            .setMessage(R.string.remove_ads_dialog_message)
            .setPositiveButton(R.string.remove_ads_dialog_show) { _, _ ->
                SsAnalytics.logUserClick("remove_ads_dialog_show")
                // Both products are offered, remove-ads first and pro second. The cast requires
                // the host activity to be MainFreeActivity.
                MapHelper.navigateWithProductSuggestions(
                    (requireActivity() as MainFreeActivity).navController,
                    arrayOf("subscription.remove.ads", "subscription.pro.version")
                )
            }
            .setNegativeButton(R.string.dialog_later, null)
            .create()
    }
}
