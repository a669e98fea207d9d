/*
 * Holds the current app open ad for an activity and requests a new one on construction and
 * whenever asked. AppOpenLoadCallback fills in appOpenAd and loadTime, and AdFullScreenCallback
 * resets isShowingAd and reloads.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    public AppOpenAd appOpenAd;
    public final Activity activity;
    public boolean isShowingAd;
    public long loadTime;

    public AppOpenAdManager(Activity activity) {
        this.activity = activity;
        loadAd();
    }

    public final void loadAd() {
        // The old ad is dropped first, so appOpenAd is null while a request is in flight.
        this.appOpenAd = null;
        AdRequest request = new AdRequest.Builder().build();
        AppOpenLoadCallback callback = new AppOpenLoadCallback(this);
        AppOpenAd.load(activity, "<APP_OPEN_AD_UNIT_ID>", request, callback);
    }
}
