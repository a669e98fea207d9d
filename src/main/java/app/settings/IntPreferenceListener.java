/*
 * Reacts to two preferences on the coordinates settings screen: variant 0 for the coordinates type
 * and any other value for MGRS precision. Both parse the new value as an int, apply it to the
 * fragment and store it in AppSettings twice, once as an Integer and once as the original string.
 * Returning true lets the preference keep the new value, and returning false keeps the old one.
 */
package app.settings;

import app.provider.AppSettings;

import billing.EntitlementStore;

import sands.mapCoordinates.android.settings.CoordinatesTypesPreferenceDialog;

import androidx.preference.Preference;

import java.io.Serializable;

import ktinternal.Intrinsics;

import androidx.preference.Preference.OnPreferenceChangeListener;

public final class IntPreferenceListener implements OnPreferenceChangeListener {
    public final int variant;
    public final CoordinatesSettingsFragment target;

    public IntPreferenceListener(CoordinatesSettingsFragment target, int i) {
        variant = i;
        this.target = target;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(preference, "<unused var>");
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                String valueStr = newValue.toString();
                // A value that is not a whole number makes parseInt throw NumberFormatException;
                // "3" becomes 3.
                int intValue = Integer.parseInt(valueStr);
                // A paid type that is not unlocked stays unpicked: the dialog offers its products.
                if (!EntitlementStore.entitlementUtils.isModeUnlocked(valueStr)) {
                    new CoordinatesTypesPreferenceDialog().show(this.target.getParentFragmentManager(), "CoordinatesTypesPreferenceDialog");
                    return false;
                }
                // Once unlocked, the type is applied to the fragment and also passed to
                // updateMgrsEnabled.
                this.target.setCoordinatesType(intValue);
                this.target.updateMgrsEnabled(intValue);
                AppSettings settings = AppSettings.INSTANCE;
                Integer boxedInt = intValue;

                // The Integer and string forms go to separate AppSettings properties, so code
                // reading either one sees the same choice.
                AppSettings.coordinatesTypeValuePref.setValue(settings, AppSettings.PROPERTIES[14], boxedInt);
                Intrinsics.checkNotNullParameter(valueStr, "<set-?>");
                AppSettings.coordinatesTypePref.setValue(settings, AppSettings.PROPERTIES[10], valueStr);
                return true;
            default:
                Intrinsics.checkNotNullParameter(preference, "<unused var>");
                Intrinsics.checkNotNullParameter(newValue, "newValue");
                String valueStr2 = newValue.toString();
                // Precision has no unlock check, so every value that parses is applied and stored.
                int intValue2 = Integer.parseInt(valueStr2);
                this.target.setMgrsPrecision(intValue2);
                AppSettings settings2 = AppSettings.INSTANCE;
                Integer boxedInt2 = intValue2;

                AppSettings.mgrsPrecisionValuePref.setValue(settings2, AppSettings.PROPERTIES[15], boxedInt2);
                Intrinsics.checkNotNullParameter(valueStr2, "<set-?>");
                AppSettings.mgrsPrecisionTypePref.setValue(settings2, AppSettings.PROPERTIES[11], valueStr2);
                return true;
        }
    }
}
