package reporting;

import app.analytics.SsAnalytics;

/** app.analytics.SsAnalytics under the name that these callers use. */
public final class ErrorReporter extends SsAnalytics {
    public static final ErrorReporter instance = new ErrorReporter();
    public static final ErrorReporter INSTANCE = instance;
}
