/*
 * Receives the outcome of a RewardedManager.loadAd request: a loaded ad is stored in the manager's
 * rewardedAd field, and a failure is only logged.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final RewardedManager manager;

    public RewardedLoadCallback(RewardedManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("RewardedAdmob", "Ad was loaded.");
        // RewardedManager.loadAd set this field to null before the request, so a non-null
        // rewardedAd means a load has finished since the last reload.
        manager.rewardedAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // rewardedAd stays null until loadAd is called again, for example after
        // AdFullScreenCallback sees a dismissal.
        Log.d("RewardedAdmob",
                "Ad failed to load, domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: "
                + adError.getMessage());
    }
}
