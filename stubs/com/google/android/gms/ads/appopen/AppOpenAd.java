// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.appopen.AppOpenAd), which is
// not served. A load succeeds at once with a blank ad (no network is needed for it); the app never
// shows it.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;

public class AppOpenAd {
    private AppOpenAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new AppOpenAd());
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
