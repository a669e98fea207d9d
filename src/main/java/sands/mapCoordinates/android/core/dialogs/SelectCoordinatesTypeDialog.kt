/*
 * Shows a Compose-based dialog fragment listing the rows held in CoordinatesViewModel's dialog
 * state, followed by a Cancel button. onViewCreated calls loadTypes, and onCreateView's
 * ComposeView collects dialogState. Content appears only once that state is a ConvertedCoordinates
 * value. Tapping a row hands it to reclaimItem, and the dialog stays open afterwards.
 */
package sands.mapCoordinates.android.core.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment as BaseDialogFragment
import app.dialog.CoordinatesViewModel
import app.dialog.ConvertedCoordinates as CountryNode
import app.dialog.HistoryItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import sands.mapCoordinates.android.core.R
import theme.AppTheme

class SelectCoordinatesTypeDialog : BaseDialogFragment() {
	/**
	 * Fragment-scoped view model; its dialogState drives all rendered content.
	 */
	private val viewModel by viewModel<CoordinatesViewModel>()

	@Composable
	fun renderContent() {
		Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Bottom) {
			// Cancel only dismisses; it does not touch the view model.
			Button(onClick = { dismiss() }, modifier = Modifier.padding(16.dp)) {
				Text(stringResource(R.string.cancel))
			}
		}
	}

	@Composable
	fun renderItems(items: CountryNode) {
		items.convertedCoordinates.forEachIndexed { idx, row ->
			val country = row as HistoryItem
			// The whole row is clickable and passes the item to reclaimItem.
			Column(modifier = Modifier.fillMaxWidth().clickable { viewModel.reclaimItem(country) }) {
				Row(modifier = Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
					Text(country.key, fontWeight = FontWeight.Bold)
					Text(country.value)
				}
			}
			// Separator between rows, none after the last one
			if (idx < items.convertedCoordinates.size - 1) {
				HorizontalDivider(modifier = Modifier.fillMaxWidth().height(0.5.dp), color = Color.LightGray)
			}
		}
	}

	@Composable
	fun renderScreen(dialogItem: CountryNode) {
		AppTheme {
			Column {
				renderItems(dialogItem)
				renderContent()
			}
		}
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// Style 0 is DialogFragment.STYLE_NORMAL, so only the dialog theme is overridden.
		setStyle(0, R.style.Theme_MaterialComponents_DayNight_Dialog_Alert)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val context = requireContext()
		return ComposeView(context).apply {
			setContent {
				// The composition recomposes whenever dialogState emits. Any other state type
				// renders nothing, so the dialog is empty until loading finishes.
				val dialogState = viewModel.dialogState.collectAsState()
				(dialogState.value as? CountryNode)?.also { dialogItemState ->
					renderScreen(dialogItemState)
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Loading is started after the view exists, so the collector set up in onCreateView
		// receives the result.
		viewModel.loadTypes()
	}
}
