/*
 * Decides at startup whether to show an interstitial, then loads it under a timeout. The gap in
 * hours and the load timeout come from remote config, and the last show time comes from app
 * settings. If the gap has not passed, or the load later fails, onComplete is invoked so startup
 * can go on. Otherwise a timeout runnable and the load callback share a BooleanRef that decides
 * whether a late ad is dropped.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.json.JSONException;

import app.premium.ActionDispatcher;
import app.provider.AppSettings;
import app.task.DispatchRunnable;
import callbacks.CancellableCallback;
import refs.BooleanHolder;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

public final class StartupInterstitialManager extends CancellableCallback {
    /*
     * isAdLoaded is the inherited cancelled: set by StartupInterstitialLoadCallback when an ad
     * arrives before the timeout flag is set. The inherited callback is onComplete.
     */
    public final Activity activity;
    public final ActionDispatcher onComplete;

    public StartupInterstitialManager(Activity activity, ActionDispatcher onComplete) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.onComplete = onComplete;
        this.callback = onComplete;

        // Startup interstitials should not be shown if the time
        // between now and the last displayed interstitial is less
        // than the time specified in the remote config.
        long currentTime = System.currentTimeMillis();
        double h = FirebaseRemoteConfig.getInstance().getDouble("ad_startup_interstitial_gap_hours");
        // Converts hours to milliseconds; for example, 1.5 hours gives 5,400,000 ms, and the cast
        // drops any fraction of a millisecond.
        long gap = (long) (h * 60 * 60 * 1000);
        Log.d("StartupInterstitial", "Interstitial gap is: " + h + "h");
        long leastLastAdTime = AppSettings.getLong("interstitial_ad_last_shown_millis", 0L);

        // Zero means no time is stored yet. Now is saved, and leastLastAdTime is pushed to now
        // plus gap, so the check below gives minus gap; that is below any positive gap, so no ad
        // loads on this first run.
        if (leastLastAdTime == 0) {
            AppSettings.setLong("interstitial_ad_last_shown_millis", currentTime);
            leastLastAdTime = currentTime + gap;
        }

        // With a stored time, a gap of 3,600,000 ms and a last show 1,000,000 ms ago give
        // 1,000,000, which is under the gap, so the ad is skipped.
        if (currentTime - leastLastAdTime < gap) {
            Log.d("StartupInterstitial", "Ad was already displayed. Wait more time for next ad to show.");
            onComplete.invoke();
            return;
        }

        // One flag object is handed to both the timeout runnable and the load callback, so both
        // see the same value.
        BooleanHolder timeoutFlag = new BooleanHolder();

        // Load timeout from the activated remote config, else from its defaults.
        long timeoutMillis = 0L;
        ConfigGetParameterHandler parameterHandler = FirebaseRemoteConfig.getInstance().getHandler;
        ConfigCacheClient activatedCache = parameterHandler.activatedConfigsCache;
        ConfigContainer activatedConfigs = activatedCache.getBlocking();
        Long defaultTimeout = null;
        Long activatedTimeout;
        if (activatedConfigs != null) {
            try {
                activatedTimeout = activatedConfigs.configsJson.getLong("ad_startup_interstitial_load_timeout_millis");
            } catch (JSONException e) {
                activatedTimeout = null;
            }
        } else {
            activatedTimeout = null;
        }
        // A value in the activated configs wins and the listeners are told it was read; otherwise
        // the defaults cache is tried.
        if (activatedTimeout != null) {
            parameterHandler.callListeners("ad_startup_interstitial_load_timeout_millis", activatedCache.getBlocking());
            timeoutMillis = activatedTimeout;
        } else {
            ConfigContainer defaultConfigs = parameterHandler.defaultConfigsCache.getBlocking();
            if (defaultConfigs != null) {
                try {
                    defaultTimeout = defaultConfigs.configsJson.getLong("ad_startup_interstitial_load_timeout_millis");
                } catch (JSONException e) {
                    // treated as a missing value
                }
            }
            if (defaultTimeout != null) {
                timeoutMillis = defaultTimeout;
            } else {
                // With neither value present, timeoutMillis stays 0 and the timeout runnable is
                // posted with no delay.
                ConfigGetParameterHandler.logParameterValueDoesNotExist("ad_startup_interstitial_load_timeout_millis", "Long");
            }
        }

        Handler handler = new Handler(Looper.getMainLooper());
        // Posted before the load starts, so the timeout covers the whole request.
        handler.postDelayed(new DispatchRunnable(19, this, timeoutFlag), timeoutMillis);

        Log.d("StartupInterstitial", "Ad start loading.");
        // currentTime is passed as the start time the callback uses for its 200 ms minimum delay.
        InterstitialAd.load(activity, "<STARTUP_INTERSTITIAL_AD_UNIT_ID>", new AdRequest.Builder().build(),
                new StartupInterstitialLoadCallback(this, timeoutFlag, currentTime));
    }
}
