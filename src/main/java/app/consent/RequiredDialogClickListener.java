/*
 * Click handler for the ads-required dialog, where the button is fixed at construction rather than
 * taken from the click's own index argument. Index 0 logs the choice and opens the privacy-options
 * form, whose dismissal is handled by ConsentUpdateListener. Every other index logs the choice and
 * navigates to a purchase screen that suggests two subscription products.
 */
package app.consent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.content.DialogInterface;

import app.analytics.SsAnalytics;
import app.map.util.MapHelper;

import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Fixed for each listener instance; the int that onClick receives is ignored.
     */
    public final int buttonIndex;
  public final AdsRequiredDialogFragment fragment;

  public RequiredDialogClickListener(AdsRequiredDialogFragment adsRequiredDialogFragment, int buttonIndex) {
      this.buttonIndex = buttonIndex;
      this.fragment = adsRequiredDialogFragment;
  }
  
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
            Fragment hostFragment = fragment;
            switch (buttonIndex) {
                case 0:
                    SsAnalytics companion = SsAnalytics.instance;
                    SsAnalytics.logActionWithLabel("AdsRequiredDialogFragment", "Ads consent",
                            "Ads consent from dialog clicked");
                    FragmentActivity host = hostFragment.getActivity();
                    // A fragment no longer attached to an activity gives null here, so the click
                    // is then only logged.
                    if (host != null) {
                        ConsentUpdateListener listener = new ConsentUpdateListener(host);
                        UserMessagingPlatform.showPrivacyOptionsForm(host, listener);
                    }
                    return;
                default:
                    SsAnalytics companion2 = SsAnalytics.instance;
                    SsAnalytics.logActionWithLabel("AdsRequiredDialogFragment", "Remove ads",
                            "Remove ads from dialog clicked");
                    NavController navController = NavHostFragment.findNavController(hostFragment);
                    // Throws at once if no NavController was found, so navigation is never
                    // attempted with null.
                    Intrinsics.checkNotNullExpressionValue(navController, "navController");
                    // The two product ids are passed as suggestions in this order.
                    MapHelper.Companion.navigateWithProductSuggestions(navController,
                            new String[]{"subscription.remove.ads", "subscription.pro.version"});
                    return;
            }
        }
}
