/*
 * Base dialog that builds an AlertDialog from the activity returned by A0(), letting each subclass
 * fill the builder in buildDialog; w1 throws IllegalStateException when A0() is null or create()
 * yields null. z1 returns early when M0() is true and reports any exception from super.z1 to
 * ErrorReporter instead of rethrowing it.
 */
package app.dialog

import Z1.n_2
import android.app.AlertDialog
import android.app.Dialog
import androidx.fragment.app.FragmentManager
import app.analytics.SsAnalytics as ErrorReporter

abstract class BaseAlertDialog : n_2() {

    final override fun w1(): Dialog {
        val activity = A0()
        if (activity != null) {
            val builder = AlertDialog.Builder(activity)
            buildDialog(builder)
            val dialog: AlertDialog? = builder.create()
            if (dialog != null) {
                return dialog
            }
        }
        throw IllegalStateException("Activity cannot be null")
    }

    final override fun z1(fragmentManager: FragmentManager, tag: String?) {
        if (M0()) return

        try {
            super.z1(fragmentManager, tag)
        } catch (ex: Exception) {
            ErrorReporter.logException(ex)
        }
    }

    abstract fun buildDialog(builder: AlertDialog.Builder)
}
