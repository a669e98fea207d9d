// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdLoadCallback), which is not
// served: told once whether an ad loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
