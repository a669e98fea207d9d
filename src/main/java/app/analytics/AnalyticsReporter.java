package app.analytics;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class AnalyticsReporter extends SsAnalytics {
    public static final AnalyticsReporter instance = new AnalyticsReporter();
    public static final AnalyticsReporter INSTANCE = instance;
}
