package app.consent;

import fragment.HostActivity;
import fragment.HostFragment;

import android.content.DialogInterface;
import android.support.v4.media.session.a_2;

import app.analytics.SsAnalytics;
import app.map.util.MapHelper;

import com.google.android.gms.internal.consent_sdk.zza;

import k2.C_2;

import u7.k;

public final class RequiredDialogClickListener implements DialogInterface.OnClickListener {
    public final int buttonIndex;
  public final AdsRequiredDialogFragment fragment;

  public RequiredDialogClickListener(AdsRequiredDialogFragment adsRequiredDialogFragment, int buttonIndex) {
      this.buttonIndex = buttonIndex;
      this.fragment = adsRequiredDialogFragment;
  }
  
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
            HostFragment hostFragment = fragment;
            // Dispatches on the index fixed at construction, not on the clicked index passed in.
            // Index 0 reopens the consent form, and any other value goes to the purchase screen.
            switch (buttonIndex) {
                case 0:
                    SsAnalytics companion = SsAnalytics.instance;
                    SsAnalytics.logActionWithLabel("AdsRequiredDialogFragment", "Ads consent",
                            "Ads consent from dialog clicked");
                    HostActivity host = hostFragment.getHostActivity();
                    // Without a host activity, the click is logged but no form is shown.
                    if (host != null) {
                        // The form's outcome reaches ConsentUpdateListener, which shows a toast on
                        // error.
                        ConsentUpdateListener listener = new ConsentUpdateListener(host);
                        zza.zza(host).zzc().zze(host, listener);
                    }
                    return;
                default:
                    SsAnalytics companion2 = SsAnalytics.instance;
                    SsAnalytics.logActionWithLabel("AdsRequiredDialogFragment", "Remove ads",
                            "Remove ads from dialog clicked");
                    C_2 navController = a_2.n(hostFragment);
                    k.e(navController, "navController");
                    // Offers both products in this order: ad removal first, then the pro version.
                    MapHelper.navigateWithProductSuggestions(navController,
                            new String[]{"subscription.remove.ads", "subscription.pro.version"});
                    return;
            }
        }
}
