// Stand-in for the User Messaging Platform SDK (com.google.android.ump), which is not served. It lets
// the app's consent code run as with a reachable consent server, for a user whom the GDPR covers:
// the consent info update succeeds; while no answer is stored a consent form is required, and the
// form is a plain dialog. Its answer is stored as the real form stores it, as IAB TCF values in the
// default preferences (IABTCF_gdprApplies, IABTCF_PurposeConsents,
// IABTCF_PurposeLegitimateInterests: all purposes allowed, or none), and sets canRequestAds. The
// privacy options form is the same dialog.
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences prefs = preferences(context);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
            }

            @Override
            public boolean canRequestAds() {
                return prefs.getString("IABTCF_PurposeConsents", "").startsWith("1");
            }
        };
    }

    /** The form shows only while no answer is stored; the listener hears when it is answered. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        if (preferences(activity).contains("IABTCF_PurposeConsents")) {
            listener.onConsentFormDismissed(null);
        } else {
            showPrivacyOptionsForm(activity, listener);
        }
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Ads consent")
                .setMessage("May this app and its ad partners store and use data on this device to show ads?")
                .setCancelable(false)
                .setPositiveButton("Consent", (dialog, which) -> answer(activity, "1", listener))
                .setNegativeButton("Do not consent", (dialog, which) -> answer(activity, "0", listener))
                .show();
    }

    private static void answer(Activity activity, String allowed, ConsentForm.OnConsentFormDismissedListener listener) {
        String purposes = allowed.repeat(11);
        preferences(activity).edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", purposes)
                .putString("IABTCF_PurposeLegitimateInterests", purposes).commit();
        listener.onConsentFormDismissed(null);
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
