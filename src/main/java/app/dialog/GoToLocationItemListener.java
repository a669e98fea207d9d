/*
 * Spinner selection handler for the go-to-location dialog, with its role picked by index. Index 0
 * stores the chosen coordinate type in preferences and looks up the matching formatter. It then
 * hides all five input layouts and shows and focuses the one that formatter uses. Index 1 and
 * every other index store whether the first latitude or longitude hemisphere entry is selected.
 * Clearing a selection does nothing.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.geo.parse.CoordinateParser;

import sands.mapCoordinates.android.core.dialogs.GoToLocationDialogFragment;

public final class GoToLocationItemListener implements AdapterView.OnItemSelectedListener {

	public final  int index;
	public final GoToLocationDialogFragment fragment;

	public GoToLocationItemListener(GoToLocationDialogFragment fragment, int index) {
		this.index = index;
		this.fragment = fragment;
	}

	private final void ignoreTypeSelection(AdapterView adapterView) {}

	private final void ignoreLatitudeSelection(AdapterView adapterView) {}

	private final void ignoreLongitudeSelection(AdapterView adapterView) {}

	@Override
	public final void onItemSelected(AdapterView adapterView, View view, int n, long id) {
		switch (this.index) {
			case 0:
			{
				GoToLocationDialogFragment goToLocationDialogFragment = this.fragment;
				// The position is stored with apply(), which writes asynchronously, before the
				// formatter is looked up from the same position.
				goToLocationDialogFragment.preferences.edit().putInt("enter_coordinates_type", n).apply();
				goToLocationDialogFragment.coordinateFormatter = CoordinateParser.findFormatById(n);
				// All layouts are hidden first, so afterwards exactly one is visible for ordinals
				// 0 to 4 and none for any other.
				goToLocationDialogFragment.decimalLayout.setVisibility(View.GONE);
				goToLocationDialogFragment.dmLayout.setVisibility(View.GONE);
				goToLocationDialogFragment.dmsLayout.setVisibility(View.GONE);
				goToLocationDialogFragment.formatFourLayout.setVisibility(View.GONE);
				goToLocationDialogFragment.formatFiveLayout.setVisibility(View.GONE);
				// The same ordinal() + 1 labels as GoToLocationClickListener, so the layout shown
				// here holds the fields that the click handler reads.
				switch (goToLocationDialogFragment.coordinateFormatter.ordinal() + 1) {
					default: {
						break;
					}
					case 5: {
						goToLocationDialogFragment.formatFiveLayout.setVisibility(View.VISIBLE);
						goToLocationDialogFragment.formatFiveInput.requestFocus();
						break;
					}
					case 4: {
						goToLocationDialogFragment.formatFourLayout.setVisibility(View.VISIBLE);
						goToLocationDialogFragment.formatFourInput.requestFocus();
						break;
					}
					case 3: {
						goToLocationDialogFragment.decimalLayout.setVisibility(View.VISIBLE);
						goToLocationDialogFragment.decimalLatitude.requestFocus();
						break;
					}
					case 2: {
						goToLocationDialogFragment.dmLayout.setVisibility(View.VISIBLE);
						goToLocationDialogFragment.dmLatDegrees.requestFocus();
						break;
					}
					case 1: {
						goToLocationDialogFragment.dmsLayout.setVisibility(View.VISIBLE);
						goToLocationDialogFragment.dmsLatDegrees.requestFocus();
					}
				}
				break;
			}
			case 1:
			{
				// Stores true only for position 0; choosing the second entry stores false.
				boolean isFirst = n == 0;
				this.fragment.preferences.edit().putBoolean("default_latitdue_hemisphere_key", isFirst).apply();
				break;
			}
			default: {
				boolean isFirst = n == 0;
				this.fragment.preferences.edit().putBoolean("default_longitude_hemisphere_key", isFirst).apply();
				break;
			}
		}
	}

	@Override
	public final void onNothingSelected(AdapterView adapterView) {
		switch (this.index) {
			default: {
			}
		}
	}
}
