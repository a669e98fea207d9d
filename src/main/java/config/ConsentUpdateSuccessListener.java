package config;

import app.consent.ConsentGatherListener;

import callback.ActionCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.valnevio.playStore.MainFreeActivity;

/**
 * The consent information is up to date: the consent form is shown when it is required, and
 * ConsentGatherListener then starts the ads or finishes the start of the activity.
 */
public final class ConsentUpdateSuccessListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final MainFreeActivity activity;
    public final ActionCallback onCanRequestAds;
    public final ActionCallback onCannotRequestAds;
    public final int kind;

    public ConsentUpdateSuccessListener(MainFreeActivity activity, ActionCallback onCanRequestAds,
            ActionCallback onCannotRequestAds, int kind) {
        this.activity = activity;
        this.onCanRequestAds = onCanRequestAds;
        this.onCannotRequestAds = onCannotRequestAds;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentGatherListener(activity, onCanRequestAds, onCannotRequestAds));
    }
}
