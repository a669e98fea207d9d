/*
 * Handles dismissal of the privacy-options form that is reopened from the ads-required dialog. It
 * logs the resulting ConsentStatus and, unless the form reported an error, shows the ads-required
 * dialog again if consent is still declined.
 */
package app.consent;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import android.util.Log;
import android.widget.Toast;

import app.analytics.SsAnalytics;

public final class ConsentUpdateListener implements ConsentForm.OnConsentFormDismissedListener {
  public final FragmentActivity host;

    public ConsentUpdateListener(FragmentActivity host) {
        this.host = host;
    }

    @Override
  public final void onConsentFormDismissed(FormError consentError) {
    FragmentActivity activity = host;
    ConsentStatus consentStatus = AdsConsent.q(activity);
    if (consentError != null) {
      // Consent not gathered.
      Log.w("ss_AdsConsentForm", String.format("Consent update gathered with error. %s: %s",
          consentError.getErrorCode(), consentError.getMessage()));

      SsAnalytics companion = SsAnalytics.instance;
      SsAnalytics.logEvent("ads_iab_consent",
          "value", consentStatus.name(),
          "content", consentError.getErrorCode() + ": " + consentError.getMessage());

      Toast.makeText(activity, 2131952211,
                Toast.LENGTH_LONG).show();
      // On error the user only gets a toast; returning here skips the update event and the
      // declined check.
      return;
    }
        Log.d("ss_AdsConsentForm", "Ads consent update has been gathered: " + consentStatus);

        SsAnalytics companion2 = SsAnalytics.instance;
        SsAnalytics.logEvent("ads_iab_consent",
            "value", consentStatus.name(),
            "content", "update");

    // Reopening the dialog lets a user who declines again come back through
    // RequiredDialogClickListener.
    if (consentStatus == ConsentStatus.ADS_IAB_DECLINED) {
            AdsConsent.showAdsRequiredDialog(activity);
        }
  }
}
