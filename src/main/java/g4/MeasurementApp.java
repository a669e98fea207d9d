package g4;

import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** measurement's session manager owner (zznc) under an invented name: app config, session state, logger, event logger. */
public class MeasurementApp {
    public final Object app;
    private final SessionState sessionState = new SessionState();
    private final EventLogger eventLogger = new EventLogger();
    private boolean initialized;

    public MeasurementApp(AppConfig app) {
        this.app = app;
    }

    /** Session work runs on the measurement worker, never on the main thread. */
    public void checkThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Called on the main thread");
        }
    }

    public void ensureInitialized() {
        initialized = true;
    }

    public SessionState getSessionState() {
        return sessionState;
    }

    public Logger getLogger() {
        AppConfig config = (AppConfig) app;
        if (config.logger == null) {
            config.logger = new Logger();
        }
        return config.logger;
    }

    public EventLogger getEventLogger() {
        return eventLogger;
    }

    /** Keeps the user properties set and the events logged. */
    public static final class EventLogger {
        public final Map<String, Object> userProperties = new LinkedHashMap<>();
        public final List<Bundle> events = new ArrayList<>();

        public void setUserProperty(long timestamp, Object value, String origin, String name) {
            userProperties.put(name, value);
        }

        public void logEvent(String origin, String name, Bundle params, long timestamp) {
            Bundle event = new Bundle(params);
            event.putString("_o", origin);
            event.putString("_n", name);
            event.putLong("_t", timestamp);
            events.add(event);
        }
    }
}
