/*
 * Coordinate settings screen that loads the type and precision arrays, wires change listeners and
 * seeds both list preferences from AppSettings. The stored type selects the coordinate format
 * entry and enables the precision row only for type 3, and the sample row navigates to a dialog.
 */
package app.settings

import android.os.Bundle
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.navigation.fragment.findNavController
import app.provider.AppSettings
import app.geo.parse.CoordinateParser
import com.valnevio.playStore.R
import java.util.Arrays

abstract class CoordinatesSettingsFragment : BasePreferenceFragment() {

    final override val preferenceResId = R.xml.fragment_settings_coord

    private var coordinatesTypePref: ListPreference? = null
    /**
     * Filled in onCreatePreferences, so calling setCoordinatesType before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coordinatesTypes: Array<String>
    lateinit var coordinatesTypesValues: Array<String>

    fun setCoordinatesType(value: Int) {
        val type = CoordinateParser.findFormatById(value)
        // binarySearch assumes coordinatesTypesValues is sorted in String order; a miss returns a
        // negative insertion point, which falls back to index 0.
        var index = Arrays.binarySearch(coordinatesTypesValues, type.id.toString())
        if (index < 0) {
            index = 0
        }
        val coordinatesType = coordinatesTypesValues[index]
        // Before the preference is found the field is null and the call does nothing.
        coordinatesTypePref?.value = coordinatesType
    }

    private var mgrsPrecisionPref: ListPreference? = null
    private lateinit var mgrsPrecisions: Array<String>
    private lateinit var mgrsPrecisionValues: Array<String>

    fun setMgrsPrecision(value: Int) {
        // A value missing from mgrsPrecisionValues falls back to the first entry.
        var index = mgrsPrecisionValues.indexOf(value.toString())
        if (index < 0) {
            index = 0
        }
        val precision = mgrsPrecisionValues[index]
        mgrsPrecisionPref?.value = precision
    }

    private var coordinatesInfoPref: Preference? = null

    fun updateMgrsEnabled(value: Int) {
        mgrsPrecisionPref?.run {
            // Only type value 3 enables the row; any other value, including an unknown one,
            // disables it.
            isEnabled = value == 3
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // super must run first, because it inflates the tree that findPreference searches and
        // strips unused icon space.
        super.onCreatePreferences(savedInstanceState, rootKey)

        findPreference<Preference>(getString(R.string.pref_geocoding_provider_key))?.onPreferenceChangeListener =
            Preference.OnPreferenceChangeListener { _, _ -> true }

        resources.run {
            coordinatesTypes = getStringArray(R.array.coordinates_types)
            coordinatesTypesValues = getStringArray(R.array.coordinates_types_values)
        }

        coordinatesTypePref = findPreference<ListPreference>(getString(R.string.pref_coordinates_type_key))
            ?.apply {
                onPreferenceChangeListener = IntPreferenceListener(this@CoordinatesSettingsFragment, 0)
            }


        resources.run {
            mgrsPrecisions = getStringArray(R.array.mgrs_precision)
            mgrsPrecisionValues = getStringArray(R.array.mgrs_precision_values)
        }

        mgrsPrecisionPref = findPreference<ListPreference>(getString(R.string.pref_mgrs_precision_key))
            ?.apply {
                onPreferenceChangeListener = IntPreferenceListener(this@CoordinatesSettingsFragment, 1)
            }

        // The arrays loaded above must exist before these calls read them, and the same stored
        // type drives both the selection and the precision row's enabled state.
        val coordinatesType = AppSettings.getCoordinatesTypeValue().toInt()
        setCoordinatesType(coordinatesType)
        updateMgrsEnabled(coordinatesType)

        setMgrsPrecision(AppSettings.getMgrsPrecisionValue().toInt())

        coordinatesInfoPref = findPreference(getString(R.string.pref_coordinates_sample_key))
        // The row opens the current location in every format the user may see.
        coordinatesInfoPref?.setOnPreferenceClickListener {
            findNavController().navigate(R.id.selectCoordinatesTypeDialog)
            // Returning true marks the click as handled.
            true
        }
    }
}
