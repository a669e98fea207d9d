package app.streetview

import androidx.fragment.app.DialogFragment
import app.AppUtils
import app.billing3.MessageHolder
import app.credits.CreditSettings
import app.dialog.ProgressDialogFragment
import app.map.util.MapHelper
import app.map2.MapFragment

/*
 * Opening Street View from the Google map. Picking Street View in the map type list does not
 * change the map type, so the list is set back to the shown type before leaving the map.
 */

/** Runs block while the fragment is still attached. */
fun MapFragment.launchStreetView(block: () -> Unit) {
    if (isAdded) {
        block()
    }
}

/** Sets the map type list back to the type the map shows. */
fun MapFragment.prepareForNavigation() {
    syncMapTypeSpinner()
}

/** The map screen's argument that has it show Street View in place of the Google map. */
const val STREET_VIEW = "streetView"

/**
 * Opens the Street View screen. While Street View costs a credit and none is left (the info dialog
 * turned off), the map stays and a toast says so.
 */
fun MapFragment.openStreetView() {
    prepareForNavigation()
    if (CreditSettings.creditsRequired.value && MessageHolder.expiryMessage.value.credits <= 0) {
        AppUtils.showToastFromResource(app.R.string.streetview_no_credits)
        return
    }
    MapHelper.navigateToDestination(this)
}

/**
 * Opens the Street View screen when a credit is available; the credit is taken when the screen
 * starts (StreetViewFragment.onActivityCreated). The progress dialog shown before is closed.
 */
fun MapFragment.openStreetViewWithCredit() {
    (requireActivity().supportFragmentManager.findFragmentByTag(ProgressDialogFragment.TAG) as? DialogFragment)?.dismissAllowingStateLoss()
    openStreetView()
}
