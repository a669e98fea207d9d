package analytics;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class UsageAnalytics extends SsAnalytics {
    public static final UsageAnalytics instance = new UsageAnalytics();
    public static final UsageAnalytics INSTANCE = instance;
}
