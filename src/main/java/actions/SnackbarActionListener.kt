package actions

import android.view.View

/**
 * Click listener of a snackbar action button: hands the action [kind] to its [host], which must
 * implement [Host] (app.map.MapFragment: kind 4 opens the offline-maps settings).
 */
class SnackbarActionListener(private val host: Any, private val kind: Int) : View.OnClickListener {

    /** Receives the snackbar actions of its screen. */
    interface Host {
        fun onSnackbarAction(kind: Int)
    }

    override fun onClick(view: View) {
        (host as Host).onSnackbarAction(kind)
    }
}
