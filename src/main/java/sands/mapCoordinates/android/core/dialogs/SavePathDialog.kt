/*
 * Builds an alert dialog with a single filename field taken from the save-alias layout. The field
 * is wrapped in a VariantHolder and passed, together with this dialog, to SavePathClickListener,
 * which handles OK.
 */
package sands.mapCoordinates.android.core.dialogs

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import app.dialog.BaseAlertDialog
import app.dialog.SavePathClickListener
import app.library.VariantHolder
import sands.mapCoordinates.android.core.R

class SavePathDialog : BaseAlertDialog() {
	override fun buildDialog(builder: AlertDialog.Builder) {
		val inflater = LayoutInflater.from(builder.context)
		val scrollView: LinearLayout = inflater.inflate(R.layout.layout_save_alias, null) as LinearLayout
		val addressEdit = ViewBindings.findChildViewById<EditText>(scrollView, R.id.path_filename)
			?: throw NullPointerException("Missing required view with ID: " + scrollView.resources.getResourceName(R.id.path_filename))
		// The holder is the only way the click listener reaches the entered text.
		val holder = VariantHolder(addressEdit, 0)

		builder.apply {
			setView(scrollView)
			setTitle(R.string.title_save_path)
			setPositiveButton(android.R.string.ok, SavePathClickListener(holder, this@SavePathDialog))
			// A null listener lets Cancel simply close the dialog.
			setNegativeButton(android.R.string.cancel, null)
		}
	}
}
