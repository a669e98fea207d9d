package app.dialog;

import android.view.View;
import android.widget.AdapterView;

import app.geo.parse.CoordinateParser;

import sands.mapCoordinates.android.core.dialogs.GoToLocationDialogFragment;

/**
 * Index 0 is the format spinner, 1 the latitude hemisphere, and any other index the longitude
 * hemisphere.
 */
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
				// The position is saved so the format choice persists, and findFormatById maps it
				// to a format.
				goToLocationDialogFragment.preferences.edit().putInt("enter_coordinates_type", n).apply();
				goToLocationDialogFragment.coordinateFormatter = CoordinateParser.findFormatById(n);
				// Hides every layout (8 is View.GONE) and then shows only the chosen one (0 is
				// View.VISIBLE).
				goToLocationDialogFragment.decimalLayout.setVisibility(8);
				goToLocationDialogFragment.dmLayout.setVisibility(8);
				goToLocationDialogFragment.dmsLayout.setVisibility(8);
				goToLocationDialogFragment.formatFourLayout.setVisibility(8);
				goToLocationDialogFragment.formatFiveLayout.setVisibility(8);
				switch (goToLocationDialogFragment.coordinateFormatter.ordinal() + 1) {
					// Ordinals without a case leave all layouts hidden.
					default: {
						break;
					}
					case 5: {
						goToLocationDialogFragment.formatFiveLayout.setVisibility(0);
						goToLocationDialogFragment.formatFiveInput.requestFocus();
						break;
					}
					case 4: {
						goToLocationDialogFragment.formatFourLayout.setVisibility(0);
						goToLocationDialogFragment.formatFourInput.requestFocus();
						break;
					}
					case 3: {
						goToLocationDialogFragment.decimalLayout.setVisibility(0);
						goToLocationDialogFragment.decimalLatitude.requestFocus();
						break;
					}
					case 2: {
						goToLocationDialogFragment.dmLayout.setVisibility(0);
						goToLocationDialogFragment.dmLatDegrees.requestFocus();
						break;
					}
					case 1: {
						goToLocationDialogFragment.dmsLayout.setVisibility(0);
						goToLocationDialogFragment.dmsLatDegrees.requestFocus();
					}
				}
				break;
			}
			case 1:
			{
				// Stores whether the first item (position 0) is chosen. The key strings must stay
				// exactly as written, or stored choices are no longer found.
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
