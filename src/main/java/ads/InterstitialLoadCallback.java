/*
 * Load callback for interstitial ads that ends both success and failure in a log entry under the
 * InterstitialAdmob tag.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager manager;

    public InterstitialLoadCallback(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Log.d("InterstitialAdmob", "Ad was loaded.");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // Domain, code and message together say why the load failed; no retry follows from this
        // handler.
        Log.d("InterstitialAdmob",
                "Ad failed to load, domain: " + adError.getDomain() + ", code: " + adError.getCode() + ", message: "
                + adError.getMessage());
    }
}
