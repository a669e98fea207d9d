// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.FullScreenContentCallback),
// which is not served: told when a full-screen ad shows, is dismissed or fails to show.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
