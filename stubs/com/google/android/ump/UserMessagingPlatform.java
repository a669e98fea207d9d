// Stand-in for the User Messaging Platform SDK (com.google.android.ump), which is not served.
// With no network the consent request fails with an internet error, the status stays UNKNOWN and
// ads cannot be requested, as the real SDK answers offline.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                        OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                    onFailure.onConsentInfoUpdateFailure(
                            new FormError(FormError.ErrorCode.INTERNET_ERROR, "No consent server available."));
                }

                @Override
                public boolean canRequestAds() {
                    return false;
                }

                @Override
                public int getConsentStatus() {
                    return ConsentStatus.UNKNOWN;
                }
            };
        }
        return consentInformation;
    }

    /** Offline no form can be loaded: the listener hears of it at once. */
    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INTERNET_ERROR, "No consent form available."));
    }

    /** Offline the privacy options form cannot be loaded either. */
    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INTERNET_ERROR, "No privacy options form available."));
    }
}
