/*
 * Builds an alert dialog for editing one saved location, either a history entry or a favorite,
 * chosen by the navigation arguments. buildDialog inflates the layout, gathers its four views into
 * a PathHolder and fills them from the stored location. The label spinner is shown only for
 * favorites. The checkbox writes to AppSettings as soon as it is toggled. Address, alias and label
 * reach CoreViewModel.updateLocation only when OK is pressed.
 */
package sands.mapCoordinates.android.core.dialogs

import app.location.ui.LabelAdapter
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import app.dialog.BaseAlertDialog
import app.dialog.EditLocationDialogArgs
import label.LabelData
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import sands.mapCoordinates.android.core.R
import app.provider.AppSettings
import app.mapui.CoreViewModel
import views.PathHolder

class EditLocationDialog : BaseAlertDialog() {
	/**
	 * Scoped to the activity, so the dialog shares the host activity's repositories; the OK
	 * handler reads it again.
	 */
	@JvmField internal val viewModelLazy: Lazy<CoreViewModel> = activityViewModel<CoreViewModel>()

	override fun buildDialog(builder: AlertDialog.Builder) {
		val inflater = LayoutInflater.from(builder.context)
		val view = inflater.inflate(R.layout.layout_edit_location, null)
		// Each required child lookup throws with the missing resource name rather than returning a
		// partly built view.
		val addr = ViewBindings.findChildViewById<EditText>(view, R.id.edit_address)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_address))
		val layout = view as LinearLayout
		val alias = ViewBindings.findChildViewById<EditText>(view, R.id.edit_alias)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.edit_alias))
		val label = ViewBindings.findChildViewById<Spinner>(view, R.id.favorite_label)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.favorite_label))
		val askIt = ViewBindings.findChildViewById<CheckBox>(view, R.id.favorite_ask_for_alias)
			?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.favorite_ask_for_alias))
		val holder = PathHolder(addr, alias, label, askIt)

		val args by navArgs<EditLocationDialogArgs>()
		val model = viewModelLazy.value
		val index = args.positionInList
		val locations = model.locationRepository.locations
		// positionInList indexes history when isFromHistoryList is set and favorites otherwise; an
		// out-of-range index fails here, before the dialog is built.
		val oldLocation = if (args.isFromHistoryList) {
			locations.history[index]
		} else {
			locations.favorites[index]
		}

		// The default label comes first, followed by the user's labels
		val labels = arrayListOf(LabelData(-1, "Default", 0xFFFFF06A))
		labels.addAll(model.labelRepository.labels.value)
		// Null when the stored labelId matches no entry, including the default's -1; the spinner
		// selection is then left unset.
		var selectedLabel = labels.firstOrNull { it.id == oldLocation.labelId }

		// Текущий адрес
		holder.addr.setText(oldLocation.address)
		holder.addr.setSelection(oldLocation.address.length)
		holder.alias.setText(oldLocation.alias)
		holder.alias.setSelection(oldLocation.alias.length)
		if (oldLocation.isFavorite) {
			holder.label.apply {
				visibility = View.VISIBLE
				adapter = LabelAdapter(requireContext(), labels)
				selectedLabel?.also { setSelection(labels.indexOf(it)) }
				onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
						// The OK handler reads this captured variable, not the spinner itself.
						selectedLabel = labels[position]
					}

					override fun onNothingSelected(parent: AdapterView<*>?) {
					}
				}
			}
		} else {
			// The spinner is hidden here, but selectedLabel still holds any label matched from the
			// stored labelId and is passed on OK.
			holder.label.visibility = View.GONE
		}

		val askForAlias = AppSettings.getShowAliasDialog()
		holder.askIt.also {
			// The checkbox is the inverse of the setting, so checked means the alias dialog is not
			// shown. Each toggle is stored at once, even if the dialog is then cancelled.
			it.isChecked = askForAlias == false
			it.setOnCheckedChangeListener { _, isChecked ->
				AppSettings.putShowAliasDialog(isChecked == false)
			}
		}

		builder.apply {
			setView(layout)
			setTitle(R.string.title_edit_location)
			setPositiveButton(android.R.string.ok) { _, _ ->
				val address = holder.addr.text.toString()
				val newAlias = holder.alias.text.toString()
				viewModelLazy.value.updateLocation(oldLocation, address, newAlias, selectedLabel?.id)
			}
			setNegativeButton(R.string.cancel) { dialog, _ ->
				dialog.dismiss()
			}
		}
	}
}
