package g4;

/** measurement's session preferences under an invented name: last activity, session id, new-session flag, referrer. */
public class SessionState {
    /** Sessions time out after 30 minutes without activity (the measurement default). */
    public long sessionTimeoutMillis = 30 * 60 * 1000L;
    public final LongValue lastActiveTime = new LongValue();
    public final LongValue lastSessionId = new LongValue();
    public final BooleanValue newSessionFlag = new BooleanValue();
    public final StringValue referrer = new StringValue();

    /** True when more than the timeout has passed since the last activity. */
    public boolean isSessionExpired(long now) {
        return now - lastActiveTime.get() > sessionTimeoutMillis;
    }

    public static final class LongValue {
        private long value;

        public long get() {
            return value;
        }

        public void set(long value) {
            this.value = value;
        }
    }

    public static final class BooleanValue {
        private boolean value;

        public boolean get() {
            return value;
        }

        public void set(boolean value) {
            this.value = value;
        }
    }

    public static final class StringValue {
        private String value;

        public String get() {
            return value;
        }

        public void set(String value) {
            this.value = value;
        }
    }
}
