package app.analytics;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class AppAnalytics extends SsAnalytics {
    public static final AppAnalytics instance = new AppAnalytics();
    public static final AppAnalytics INSTANCE = instance;
}
