/*
 * One class handles full screen ad events for three managers and casts target according to kind.
 * When an app open or rewarded ad is dismissed or fails to show, it starts loading a replacement
 * so the next show has a fresh ad. The startup interstitial only logs a dismissal, and it
 * ends its startup flow when its ad is shown or fails to show.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Full screen callback shared by the ad managers; kind 0 is the app open ad,
 * kind 1 the rewarded ad and any other kind the startup interstitial.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    /**
     * Must be the manager type that matches kind, or the casts in the handlers throw
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public AdFullScreenCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                Log.d("AppOpenAdmob", "Ad was dismissed.");
                // Cleared before reloading, so the manager no longer counts an ad as on screen.
                manager.isShowingAd = false;
                manager.loadAd();
                return;
            }
            case 1: {
                RewardedManager manager = (RewardedManager) target;
                Log.d("RewardedAdmob", "Ad was dismissed.");
                manager.loadAd();
                return;
            }
            default:
                Log.d("StartupInterstitial", "Ad was dismissed.");
                return;
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        switch (kind) {
            case 0: {
                AppOpenAdManager manager = (AppOpenAdManager) target;
                Log.d("AppOpenAdmob", "Ad failed to show: " + adError.getMessage());
                // Same reset as on dismissal, because a failed show leaves nothing on screen.
                manager.isShowingAd = false;
                manager.loadAd();
                return;
            }
            case 1: {
                RewardedManager manager = (RewardedManager) target;
                Log.d("RewardedAdmob", "Ad failed to show: " + adError.getMessage());
                manager.loadAd();
                return;
            }
            default: {
                StartupInterstitialManager manager = (StartupInterstitialManager) target;
                Log.d("StartupInterstitial", "Ad failed to show: " + adError.getMessage());
                manager.onComplete.invoke();
                return;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("AppOpenAdmob", "Ad showed fullscreen content.");
                return;
            case 1:
                Log.d("RewardedAdmob", "Ad showed fullscreen content.");
                return;
            default: {
                StartupInterstitialManager manager = (StartupInterstitialManager) target;
                Log.d("StartupInterstitial", "Ad showed fullscreen content.");
                // The startup flow goes on as soon as the interstitial appears, not when it is
                // dismissed; a failed show also lets it go on, and dismissal only logs.
                manager.onComplete.invoke();
                return;
            }
        }
    }
}
