package sands.mapCoordinates.android.settings;

import android.app.AlertDialog;

import app.dialog.BaseAlertDialog;
import app.settings.DialogClickListener;

import com.valnevio.playStore.R;

/**
 * Shown for a coordinate type that needs a subscription: OK opens the product suggestions (the
 * special-coordinates subscription, then the pro version), cancel closes the dialog.
 */
public final class CoordinatesTypesPreferenceDialog extends BaseAlertDialog {
    @Override
    public void buildDialog(AlertDialog.Builder builder) {
        builder.setTitle(R.string.special_coords_subscription_title)
                .setMessage(R.string.special_coords_subscription_desc)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(0, this))
                .setNegativeButton(android.R.string.cancel, null);
    }
}
