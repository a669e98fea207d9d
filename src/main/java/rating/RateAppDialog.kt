/*
 * Builds the rating reminder dialog with three choices. Rate and never both delete the stored
 * reminder time, and rate also opens the app's store page. Later stores a time 10 days ahead. The
 * dialog itself changes no setting until a button is pressed.
 */
package rating

import android.app.AlertDialog
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.R
import app.analytics.SsAnalytics
import app.provider.AppSettings
import fragments.BaseDialogFragment

/**
 * Asks for a rating in the store. Rating or "never" drops the reminder for good; "later" asks again
 * in 10 days.
 */
class RateAppDialog : BaseDialogFragment() {
    override fun createDialog(): Dialog {
        val activity = requireActivity()
        return AlertDialog.Builder(activity)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_app_rate) { _, _ ->
                SsAnalytics.logUserClick("rate_app_rate")
                // Deleting the reminder key is the same step the never button takes, so rating
                // also ends the reminders.
                AppSettings.getPreferences().edit().remove("rate_us_dialog_timestamp").apply()
                // The market scheme opens the store app on the details page for this app's own
                // package name.
                val uri = Uri.parse("market://details?id=" + activity.packageName)
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                } catch (e: ActivityNotFoundException) {
                    // Used when no installed app handles the market scheme. The same package name
                    // is opened as a web page in the browser.
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)))
                }
            }
            .setNeutralButton(R.string.rate_app_never) { _, _ ->
                AppSettings.getPreferences().edit().remove("rate_us_dialog_timestamp").apply()
            }
            .setNegativeButton(R.string.dialog_later) { _, _ ->
                AppSettings.putLong("rate_us_dialog_timestamp", System.currentTimeMillis() + 10 * 86400000L)
            }
            .create()
    }
}
