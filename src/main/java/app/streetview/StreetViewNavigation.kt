package app.streetview

import androidx.fragment.app.DialogFragment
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

/** Opens the Street View screen. */
fun MapFragment.openStreetView() {
    prepareForNavigation()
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
