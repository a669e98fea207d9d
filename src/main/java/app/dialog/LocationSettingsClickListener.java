/*
 * Handles both buttons of the GPS-off dialog, chosen by mode. Both paths turn off
 * showGpsOffDialogPref when the shared checkbox is ticked. Mode 0 also logs the skip together with
 * the checkbox state. Any other mode passes a location-source settings intent to the fragment's t1
 * and logs an analytics event if no activity handles it.
 */
package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.analytics.SsAnalytics;
import app.provider.AppSettings;

/** Button listener of {@link GpsOffDialogFragment}: mode 0 skips, any other mode opens the location settings. */
public final class LocationSettingsClickListener implements DialogInterface.OnClickListener
{
  public final GpsOffDialogFragment fragment;
  public final CheckBox             checkBox;
  public final int                  mode;

  public LocationSettingsClickListener(GpsOffDialogFragment fragment, CheckBox checkBox, int mode)
  {
    this.mode     = mode;
    this.fragment = fragment;
    this.checkBox = checkBox;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    GpsOffDialogFragment fragment = this.fragment;
    CompoundButton       checkbox = this.checkBox;
    switch (mode) {
      case 0: {
        boolean checked = checkbox.isChecked();
        // The label carries the checkbox state, for example "Skip - neverShowAgain: true".
        SsAnalytics.logActionWithLabel("GetCurrentLocation", fragment.T_3, "Skip - neverShowAgain: " + checked);
        if (checked) {
          AppSettings.showGpsOffDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[26], false);
        }
      }
      return;
      default: {
        if (checkbox.isChecked()) {
          AppSettings.showGpsOffDialogPref.setValue(AppSettings.INSTANCE, AppSettings.PROPERTIES[26], false);
        }
        // Catching ActivityNotFoundException keeps the button from crashing when no settings
        // activity exists for this action.
        try {
          Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
          fragment.t1(settingsIntent);
        }
        catch (ActivityNotFoundException e) {
          SsAnalytics.logActionWithLabel("GetCurrentLocation", fragment.T_3, "Can't find Location Settings source");
        }
      }
      return;
    }
  }
}
