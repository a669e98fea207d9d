/*
 * Receives the outcome of an app open ad load that AppOpenAdManager.loadAd starts. On success it
 * stores the ad and its load time on the manager; on failure it only logs.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager manager;

    public AppOpenLoadCallback(AppOpenAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("AppOpenAdmob", "Ad was loaded.");
        // Writing into the manager's public field is how the loaded ad reaches it; loadAd set
        // appOpenAd to null before the request, so it stays null until this runs.
        manager.appOpenAd = ad;
        // Epoch milliseconds of the load, kept on the manager next to the ad.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("AppOpenAdmob",
                "Ad failed to load, domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: "
                + adError.getMessage());
    }
}
