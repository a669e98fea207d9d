/*
 * Alert dialog whose positive and negative buttons go to SettingsOpenerClickListener with 0 and 1
 * and whose neutral OK button uses DialogButtonListener(1). f1 sets a0 and, only when
 * NetworkChecker reports a connection, saves true for the internet-off dialog setting and calls
 * v1(false, false). selectCurrentProvider moves the drawer's icon row and name spinner to
 * MapProvider.DEFAULT.
 */
package app.dialog

import android.app.AlertDialog
import android.widget.AbsSpinner
import com.valnevio.playStore.MainFreeActivity
import network.NetworkChecker
import providers.MapProvider
import sands.mapCoordinates.android.widgets.NavigationDrawerHeaderLayout
import sands.mapCoordinates.android.widgets.mapProviders.MapProvidersIconsLayout
import app.provider.AppSettings
import com.valnevio.playStore.R

open class ProviderPickerDialog : BaseAlertDialog() {
    final override fun f1() {
        a0 = true

        val networkChecker = NetworkChecker
        if (networkChecker.isConnected()) {
            AppSettings.setShowInternetOffDialog(true)
            v1(false, false)
        }
    }

    final override fun buildDialog(builder: AlertDialog.Builder) {
        builder
            .setTitle(R.string.maps_or_settings)
            .setMessage(R.string.maps_or_settings_message)
            .setPositiveButton(R.string.maps, SettingsOpenerClickListener(this, 0))
            .setNegativeButton(R.string.settings, SettingsOpenerClickListener(this, 1))
            .setNeutralButton(android.R.string.ok, DialogButtonListener(1))
    }

    open fun selectCurrentProvider() {
        val mainActivity = A0()
        // Nothing happens unless A0() returns a MainFreeActivity, since the drawer header layout
        // is only read from that type.
        if (mainActivity is MainFreeActivity) {
            val layout = mainActivity.navigationDrawerHeaderLayout
            val mapProvider = MapProvider.DEFAULT
            val iconsLayout: MapProvidersIconsLayout = layout.providersIconsLayout
            iconsLayout.selectProvider(mapProvider, false)
            val spinner: AbsSpinner = layout.providersNamesSpinner
            spinner.tag = false
            // The spinner position is the index of DEFAULT within layout.mapProviders, applied
            // without animation.
            spinner.setSelection(layout.mapProviders.indexOf(mapProvider), false)
            NavigationDrawerHeaderLayout.updateSelection(layout, mapProvider)
        }
    }
}
