package app.offlinemaps

import android.app.AlertDialog
import android.text.format.Formatter
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.dialog.BaseAlertDialog
import app.dialog.DialogButtonListener
import app.settings.DialogClickListener
import com.valnevio.playStore.R
import sands.mapCoordinates.android.settings.OfflineMapsPreferencesFragment
import ui.maptree.TreeNode
import util.AppContext

class OfflineMapsDialog : BaseAlertDialog() {
    companion object {
        /**
         * Lists the countries of [map] with their total size, or hides the
         * whole section when [map] is empty.
         */
        @JvmStatic
        fun bindStats(
            map: LinkedHashMap<String, TreeNode>,
            sizeBytes: Long,
            inflate: View,
            idName: Int,
            idSize: Int,
            idText: Int
        ) {
            if (map.isEmpty()) {
                inflate.requireViewById<TextView>(idName).visibility = View.GONE
                inflate.requireViewById<TextView>(idSize).visibility = View.GONE
                inflate.requireViewById<TextView>(idText).visibility = View.GONE
            } else {
                // The scrolling movement method lets a long country list scroll inside its
                // TextView.
                inflate.requireViewById<TextView>(idText).let { text ->
                    text.movementMethod = ScrollingMovementMethod()
                    // Several tree nodes can share a country name, so names are deduplicated in
                    // first-seen order before joining. For example, names A, B, A give "- A\n- B".
                    text.text =
                        map.values
                            .map { (it.item as CountryNode).name }
                            .toSet()
                            .joinToString(separator = "\n- ", prefix = "- ")
                }
                // The name view is touched only when hiding, and the size string is formatted with
                // the app-wide context rather than the dialog's.
                inflate.requireViewById<TextView>(idSize).text =
                    Formatter.formatFileSize(AppContext.get(), sizeBytes) ?: ""
            }
        }
    }

    lateinit var fragment: OfflineMapsPreferencesFragment
    override fun buildDialog(builder: AlertDialog.Builder) {
        // Inflated with a null root because the AlertDialog attaches the view itself through
        // setView.
        val inflate =
            LayoutInflater.from(builder.context)
                .inflate(R.layout.dialog_offline_maps_confirm, null)
        // Requires a parent of type OfflineMapsPreferencesFragment: requireParentFragment throws
        // without a parent, and the cast throws for any other type. The lateinit field is usable
        // only after buildDialog has run.
        fragment = requireParentFragment() as OfflineMapsPreferencesFragment
        fragment.viewModel().store.let { model ->
            bindStats(
                model.toDownload,
                model.downloadSize,
                inflate,
                R.id.toDownloadText,
                R.id.toDownloadSizeText,
                R.id.toDownloadList
            )

            bindStats(
                model.toDelete,
                model.deleteSize,
                inflate,
                R.id.toDeleteText,
                R.id.toDeleteSizeText,
                R.id.toDeleteSList
            )
        }

        builder
            .setView(inflate)
            .setPositiveButton(android.R.string.ok, DialogClickListener(1, this))
            .setNegativeButton(android.R.string.cancel, DialogButtonListener(1))
    }
}
