/*
 * Checkbox listener that stores the inverse of the checked state in one of two AppSettings
 * preferences. Mode 0 writes showAliasDialogPref and any other mode writes
 * showStreetViewDialogPref, so a checked box stores false.
 */
package app.dialog;

import android.widget.CompoundButton;

import app.provider.AppSettings;

import kotlin.reflect.KProperty;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
	public final int mode;

	public PreferenceToggleListener(int n) {
		this.mode = n;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		AppSettings appSettings;
		switch (this.mode) {
			default: {
				appSettings = AppSettings.INSTANCE;
				appSettings.getClass();
				AppSettings.showStreetViewDialogPref.setValue(appSettings, AppSettings.PROPERTIES[21], !isChecked);
				return;
			}
			case 0: {
				appSettings = AppSettings.INSTANCE;
				appSettings.getClass();
				// The delegate's setValue takes the owning object and its property descriptor
				// along with the value.
				KProperty property = AppSettings.PROPERTIES[9];
				Boolean invertedValue = !isChecked;
				AppSettings.showAliasDialogPref.setValue(appSettings, property, invertedValue);
			}
		}
	}
}
