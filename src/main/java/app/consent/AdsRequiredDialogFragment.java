package app.consent;

import android.app.AlertDialog;
import android.app.Dialog;

import Z1.n_2;

import app.R;

/**
 * Shown when the stored consent allows no ads: the app needs ads or the purchase that removes
 * them. The first button opens the consent form again, the second the purchase screen.
 */
public class AdsRequiredDialogFragment extends n_2 {
    @Override
    public Dialog w1() {
        return new AlertDialog.Builder(A0())
                .setTitle(R.string.ads_required_title)
                .setMessage(R.string.ads_required_message)
                .setPositiveButton(R.string.ads_required_consent, new RequiredDialogClickListener(this, 0))
                .setNegativeButton(R.string.ads_required_remove_ads, new RequiredDialogClickListener(this, 1))
                .create();
    }
}
