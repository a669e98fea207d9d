package g4;

import android.util.Log;

/** measurement's log facade under an invented name: a verbose channel and a level check. */
public class Logger {
    public static final String TAG = "FA";
    public final Channel verbose = new Channel(Log.VERBOSE);

    public boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }

    /** One log level; messages are written only when that level is loggable. */
    public static final class Channel {
        private final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            if (Log.isLoggable(TAG, level)) {
                Log.println(level, TAG, message);
            }
        }

        public void log(String message, Object arg) {
            if (Log.isLoggable(TAG, level)) {
                Log.println(level, TAG, message + ": " + arg);
            }
        }
    }
}
