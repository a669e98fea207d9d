package logging;

/** The log tag of the work runtime. */
public final class WorkLogger {
    public static final String TAG = "WM-ConstraintTrkngWrkr";

    private WorkLogger() {
    }
}
