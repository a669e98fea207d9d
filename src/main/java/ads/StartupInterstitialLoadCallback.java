/*
 * Handles the load result of the startup interstitial that StartupInterstitialManager starts. If
 * the shared timeout flag is already set, a load that finishes is ignored. Otherwise the manager
 * is marked loaded and ShowInterstitialTask is posted to the main thread. A failed load ends the
 * startup flow at once through onComplete.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import runnables.ShowInterstitialTask;
import refs.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;

public final class StartupInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final StartupInterstitialManager manager;
    /**
     * The same object is given to the runnable the manager posts for the load timeout; it is read
     * here to decide whether the ad is dropped.
     */
    public final BooleanHolder timeoutFlag;
    /**
     * Wall clock time when loading began, taken from System.currentTimeMillis in the manager.
     */
    public final long startTime;

    public StartupInterstitialLoadCallback(StartupInterstitialManager manager, BooleanHolder timeoutFlag, long startTime) {
        this.manager = manager;
        this.timeoutFlag = timeoutFlag;
        this.startTime = startTime;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        StartupInterstitialManager manager = this.manager;
        Log.d("StartupInterstitial", "Ad was loaded.");
        if (this.timeoutFlag.value) {
            Log.d("StartupInterstitial", "Ad was loaded too slowly. Dismiss add!");
            return;
        }
        // Set only when the ad arrives before the timeout flag is set.
        manager.cancelled = true;

        // Show the ad no sooner than 200 ms after loading started.
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = currentTimeMillis - startTime;
        // For example, a load that finishes after 150 ms waits 50 ms more, while one that takes
        // 350 ms is posted with no delay.
        long delay = elapsed < 200 ? 200 - elapsed : 0L;

        new Handler(Looper.getMainLooper()).postDelayed(new ShowInterstitialTask(4, manager, ad), delay);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        StartupInterstitialManager manager = this.manager;
        Log.d("StartupInterstitial",
                "Ad failed to load, domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: "
                + adError.getMessage());
        manager.onComplete.invoke();
    }
}
