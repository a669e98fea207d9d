package app.settings

import android.os.Bundle
import androidx.preference.Preference
import app.provider.AppSettings
import app.provider.PrefDelegate

/**
 * The options and tools settings screens: the preference XML that the destination's
 * "preferenceResId" argument names. A change is written through AppSettings, so that its cached
 * value and the flows that the map screen collects follow it; a list is also kept as its Int.
 */
class SettingsScreenFragment : BasePreferenceFragment() {

    override val preferenceResId: Int
        get() = requireArguments().getInt("preferenceResId")

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        for ((delegate, index) in SETTINGS) {
            // Reading the setting resolves the key of a resource-keyed one.
            delegate.getValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[index])
            findPreference<Preference>(delegate.key)?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    when (delegate) {
                        AppSettings.timeZoneOptionsTypePref ->
                            AppSettings.timeZoneOptionsValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[16], newValue.toString().toInt())
                        AppSettings.measureUnitTypePref ->
                            AppSettings.measureUnitValuePref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[17], newValue.toString().toInt())
                    }
                    delegate.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[index], newValue)
                    true
                }
        }
    }

    companion object {
        /** The settings these screens show, each with its index in AppSettings.PROPERTIES. */
        private val SETTINGS: List<Pair<PrefDelegate, Int>> = listOf(
            AppSettings.showAddressBarPref to 0, AppSettings.showDateAndTimeBarPref to 1,
            AppSettings.showAltitudePref to 2, AppSettings.showAltitudeLabelPref to 3,
            AppSettings.showLiveLocationOnMapPref to 4, AppSettings.showFavoritesOnMapPref to 5,
            AppSettings.showMeasureToolsPref to 6, AppSettings.showCompassPref to 7,
            AppSettings.showWaypointPref to 8, AppSettings.showAliasDialogPref to 9,
            AppSettings.timeZoneOptionsTypePref to 12, AppSettings.measureUnitTypePref to 13,
            AppSettings.showInternetOffDialogPref to 19, AppSettings.showStreetViewDialogPref to 21,
            AppSettings.shareScreenshotPref to 27
        )
    }
}
