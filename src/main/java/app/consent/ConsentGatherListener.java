/*
 * Handles the first dismissal of the consent form. It reads the activity's ConsentStatus through
 * AdsConsent and logs the outcome, plus any form error, to Logcat and analytics. It shows the
 * ads-required dialog when ads consent was declined. Finally it runs exactly one of the two
 * callbacks, depending on whether AdsConsent.consentInformation allows ad requests.
 */
package app.consent;

import callback.ActionCallback;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import android.util.Log;

import app.analytics.SsAnalytics;

import com.valnevio.playStore.MainFreeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentGatherListener implements ConsentForm.OnConsentFormDismissedListener
{
    public final ActionCallback onCanRequestAds;
  public final MainFreeActivity activity;
  public final ActionCallback onCannotRequestAds;

  public ConsentGatherListener(MainFreeActivity mainFreeActivity, ActionCallback
      onCanRequestAds, ActionCallback onCannotRequestAds) {
    this.activity = mainFreeActivity;
    this.onCanRequestAds = onCanRequestAds;
    this.onCannotRequestAds = onCannotRequestAds;
  }

  @Override
  public final void onConsentFormDismissed(FormError consentError) {
    MainFreeActivity activity = this.activity;
    // The status is read before the error check so that both the error event and the gathered
    // event carry it.
    ConsentStatus consentStatus = AdsConsent.q(activity);
    if (consentError != null) {
      // Consent not gathered.
      String message = String.format("Consent gathered with error. %s: %s", consentError.getErrorCode(),
          consentError.getMessage());
      Log.w("ss_AdsConsentForm", message);

            SsAnalytics companion = SsAnalytics.instance;
            SsAnalytics.logEvent("ads_iab_consent",
                "value", consentStatus.name(),
                "content", message);
        }
        Log.d("ss_AdsConsentForm", "Ads consent has been gathered: " + consentStatus);

        SsAnalytics companion = SsAnalytics.instance;
        SsAnalytics.logEvent("ads_iab_consent",
            "value", consentStatus.name());

    // Declined consent still reaches the callback choice below; the dialog is shown in addition to
    // it, not instead of it.
    if (consentStatus == ConsentStatus.ADS_IAB_DECLINED) {
            AdsConsent.showAdsRequiredDialog(activity);
        }
    ConsentInformation consentInformation = AdsConsent.consentInformation;
    // A null consentInformation throws an uninitialised-property exception here, so neither
    // callback runs.
    if (consentInformation != null) {
            if (consentInformation.canRequestAds()) {
                this.onCanRequestAds.invoke();
            } else {
                this.onCannotRequestAds.invoke();
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
