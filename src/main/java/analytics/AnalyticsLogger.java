package analytics;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class AnalyticsLogger extends SsAnalytics {
    public static final AnalyticsLogger instance = new AnalyticsLogger();
    public static final AnalyticsLogger INSTANCE = instance;
}
