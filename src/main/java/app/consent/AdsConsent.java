package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.google.android.ump.ConsentInformation;

/**
 * The ads consent state: the consent information of the messaging platform, the TCF values that
 * the consent form stores in the default preferences, and the dialog shown when ads were declined.
 */
public final class AdsConsent {
    public static ConsentInformation consentInformation;

    private AdsConsent() {
    }

    /**
     * Reads the stored TCF v2 strings. Purpose 1 (store and access information) is needed for any
     * ad; non-personalised ads also need purposes 2, 7, 9 and 10 by consent or legitimate
     * interest, and personalised ads purposes 3 and 4 by consent.
     */
    public static ConsentStatus q(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) {
            return ConsentStatus.ADS_IAB_NOT_REQUIRED;
        }
        String consents = prefs.getString("IABTCF_PurposeConsents", "");
        if (consents == null || consents.isEmpty()) {
            return ConsentStatus.ADS_IAB_NOT_SET;
        }
        String interests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        if (!granted(consents, 1)) {
            return ConsentStatus.ADS_IAB_DECLINED;
        }
        boolean basicAds = true;
        for (int purpose : new int[]{2, 7, 9, 10}) {
            basicAds &= granted(consents, purpose) || granted(interests, purpose);
        }
        if (!basicAds) {
            return ConsentStatus.ADS_IAB_DECLINED;
        }
        return granted(consents, 3) && granted(consents, 4)
                ? ConsentStatus.ADS_IAB_PERSONALIZED : ConsentStatus.ADS_IAB_NON_PERSONALIZED;
    }

    /** Ads were declined: the dialog offers the consent form again or the purchase that removes ads. */
    public static void showAdsRequiredDialog(FragmentActivity activity) {
        new AdsRequiredDialogFragment().show(activity.getSupportFragmentManager(), "ads_required_dialog");
    }

    // Position n (1-based) of a TCF bit string is '1' when the purpose is allowed.
    private static boolean granted(String bits, int purpose) {
        return bits != null && bits.length() >= purpose && bits.charAt(purpose - 1) == '1';
    }
}
