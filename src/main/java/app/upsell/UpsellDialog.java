package app.upsell;

import android.app.AlertDialog;

import app.dialog.BaseAlertDialog;
import app.settings.DialogClickListener;

import com.valnevio.playStore.R;

/**
 * Offers the upgrades of the shop for a setting that needs one: OK opens the shop (its source
 * "settings"), cancel closes the dialog.
 */
public final class UpsellDialog extends BaseAlertDialog {
    @Override
    public void buildDialog(AlertDialog.Builder builder) {
        builder.setTitle(R.string.shop_title)
                .setMessage(R.string.pro_version_subscription_desc)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(2, this))
                .setNegativeButton(android.R.string.cancel, null);
    }
}
