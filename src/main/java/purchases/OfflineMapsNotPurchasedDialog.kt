/*
 * Builds the dialog that stands in for the offline maps settings when the pro version is not
 * owned. Building it logs an analytics event. The positive button opens the product suggestions
 * screen with only the pro subscription, and cancel just closes the dialog.
 */
package purchases

import android.app.AlertDialog
import android.app.Dialog
import app.R
import app.analytics.SsAnalytics
import app.map.util.MapHelper
import com.valnevio.playStore.MainFreeActivity
import fragments.BaseDialogFragment

/** The offline maps settings need the pro version: the dialog offers it instead of opening them. */
class OfflineMapsNotPurchasedDialog : BaseDialogFragment() {
    override fun createDialog(): Dialog {
        // Logged when the dialog is built, not on a button press, so the event counts each display
        // whatever the user then picks.
        SsAnalytics.logEventWithValue("offlineMaps_all_actions", "offlineMaps_not_purchased_dialog")
        // The positive button casts the host activity to MainFreeActivity to reach its nav
        // controller, so the dialog must be shown from that activity or the cast throws.
        return AlertDialog.Builder(requireActivity())
            .setTitle(R.string.map_provider_offline)
            .setMessage(R.string.offline_maps_not_purchased_message)
            .setPositiveButton(R.string.remove_ads_dialog_show) { _, _ ->
                MapHelper.navigateWithProductSuggestions(
                    (requireActivity() as MainFreeActivity).navController,
                    arrayOf("subscription.pro.version")
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
