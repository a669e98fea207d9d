package app.util

import androidx.fragment.app.FragmentActivity
import app.AppUtils

/** Keeps the activity in its current orientation until requestedOrientation is reset. */
fun FragmentActivity.lockScreenOrientation() {
    AppUtils.lockScreenOrientation(this)
}
