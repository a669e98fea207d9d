package app.fragment

import androidx.fragment.app.Fragment
import app.map4.PathLimitFragment
import app.mapui.MapActions

/** Attaches a map fragment to the screen that hosts it and detaches it again. */
object FragmentUtils {
    /** The host is the parent map screen; the map reads its view models and layout through it. */
    @JvmStatic
    fun init(fragment: MapActions, parent: Fragment?) {
        if (parent is PathLimitFragment) {
            fragment.baseMapFragment = parent
        }
    }

    /** Removes the map fragment from its host. */
    @JvmStatic
    fun dismiss(fragment: Fragment) {
        if (fragment.isAdded) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }
}
