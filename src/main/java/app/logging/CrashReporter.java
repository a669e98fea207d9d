package app.logging;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class CrashReporter extends SsAnalytics {
    public static final CrashReporter instance = new CrashReporter();
    public static final CrashReporter INSTANCE = instance;
}
