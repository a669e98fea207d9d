/*
 * Handles the buttons of a ProviderPickerDialog by mode. Mode 0 calls selectCurrentProvider. Any
 * other mode opens the device's main settings screen from the fragment's activity with request
 * code 0, or shows an "N/A" toast when no activity resolves the intent.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import app.AppUtils;

public final class SettingsOpenerClickListener implements DialogInterface.OnClickListener
{
  public final int                  mode;
  public final ProviderPickerDialog fragment;

  public SettingsOpenerClickListener(ProviderPickerDialog fragment, int mode)
  {
    this.mode     = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    switch (mode) {
      case 0: {
        fragment.selectCurrentProvider();
      }
      break;
      default: {
        FragmentActivity context = fragment.A0();
        // With no activity attached, the click is ignored.
        if (context == null) {
          return;
        }
        Intent settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        PackageManager packageManager = context.getPackageManager();
        // Checking resolveActivity first avoids an ActivityNotFoundException from
        // startActivityForResult.
        if (settingsIntent.resolveActivity(packageManager) != null) {
          context.startActivityForResult(settingsIntent, 0);
        }
        else {
          AppUtils.showToast("N/A");
        }
      }
      break;
    }
  }
}
