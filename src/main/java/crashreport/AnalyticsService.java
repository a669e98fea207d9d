package crashreport;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import crashcore.AnalyticsTracker;

/**
 * The crash reporter that SsAnalytics logs to (the role of FirebaseCrashlytics): it holds the tracker
 * and uses Crashlytics itself only when a Firebase app has been set up.
 */
public class AnalyticsService {
    public final AnalyticsTracker tracker;

    public AnalyticsService(FirebaseCrashlytics crashlytics) {
        this.tracker = new AnalyticsTracker(crashlytics);
    }

    public static AnalyticsService getInstance() {
        FirebaseCrashlytics crashlytics;
        try {
            crashlytics = FirebaseCrashlytics.getInstance();
        } catch (IllegalStateException | NullPointerException e) {
            // No default Firebase app, or no Crashlytics component in it.
            crashlytics = null;
        }
        return new AnalyticsService(crashlytics);
    }
}
