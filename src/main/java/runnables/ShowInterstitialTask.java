package runnables;

import ads.AdFullScreenCallback;
import ads.StartupInterstitialManager;

import android.util.Log;

import app.provider.AppSettings;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * A Runnable that switches on kind. Kind 4 shows the startup interstitial that
 * StartupInterstitialLoadCallback posts: full screen events go to AdFullScreenCallback (kind 2,
 * the startup interstitial), and the show time is stored for the manager's gap check.
 */
public final class ShowInterstitialTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowInterstitialTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                StartupInterstitialManager manager = (StartupInterstitialManager) this.first;
                InterstitialAd ad = (InterstitialAd) this.second;
                ad.setFullScreenContentCallback(new AdFullScreenCallback(manager, 2));
                Log.d("StartupInterstitial", "Ad show.");
                ad.show(manager.activity);
                AppSettings.setLong("interstitial_ad_last_shown_millis", System.currentTimeMillis());
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
