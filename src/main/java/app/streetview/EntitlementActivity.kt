/*
 * Decides how a street view request is served. Without the credit requirement it opens street view
 * directly. With it, held credits open street view with a credit behind a progress dialog.
 * Otherwise an info dialog may be shown first, and if it isn't, street view opens without a
 * credit.
 */
package app.streetview

import androidx.navigation.fragment.findNavController
import app.billing3.MessageHolder
import app.credits.CreditSettings
import app.dialog.createProgressDialog
import app.logging.CrashReporter
import app.map2.MapFragment
import app.provider.AppSettings

class EntitlementActivity : MapFragment() {


    override fun requestLocation() {
        if (CreditSettings.creditsRequired.value)
        {
            // check for active tokens
            if (MessageHolder.expiryMessage.value.credits > 0)
            {
                createProgressDialog(requireActivity().supportFragmentManager, 2131951900)
                launchStreetView { openStreetViewWithCredit() }
                return
            }

            if (AppSettings.getShowStreetViewDialog()) {
                try {
                    prepareForNavigation()
                    findNavController().navigate(
                        app.R.id.streetViewInfoDialogFragment,
                        null,
                        null
                    )
                    return
                }
                catch (e: IllegalStateException)
                {
                    // A navigation error is logged and the request ends without opening street
                    // view.
                    CrashReporter.logException(e)
                    return
                }
            }

            launchStreetView { openStreetView() }
            return
        }

        launchStreetView { openStreetView() }
    }

}
