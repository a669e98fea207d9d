package tracking;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class Analytics extends SsAnalytics {
    public static final Analytics instance = new Analytics();
    public static final Analytics INSTANCE = instance;
}
