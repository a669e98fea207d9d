/*
 * Base for settings screens that inflate an XML preference tree chosen by each subclass and add
 * vertical dividers to its list. After inflation it walks the whole tree, recursing through
 * groups, and drops the reserved icon space of every preference that has no icon.
 */
package app.settings

import android.os.Bundle
import androidx.annotation.XmlRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.DividerItemDecoration

abstract class BasePreferenceFragment : PreferenceFragmentCompat() {
    @get:XmlRes
    abstract val preferenceResId: Int

    /**
     * Final so every subclass gets the divider; it runs on each activity creation, after the list
     * view exists.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        listView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(preferenceResId, rootKey)

        preferenceScreen.initPreferences()
    }

    companion object {
        @JvmStatic
        fun Preference.initPreferences() {
            // The icon getter also loads the drawable from its resource id
            if (icon == null && isIconSpaceReserved) {
                isIconSpaceReserved = false
            }
            // Groups recurse depth-first into each child, so nested screens and categories are
            // covered too.
            if (this is PreferenceGroup) {
                repeat(preferenceCount) {
                    getPreference(it).initPreferences()
                }
            }
        }
    }
}
