package g4;

/** measurement's app-wide state (zzic) under an invented name: app id, logger, clock, session controller. */
public class AppConfig {
    public String appId;
    public Logger logger;
    public final Object clock = new Object();
    public boolean enabled = true;
    private final SessionController sessionController = new SessionController();

    /** Throws when the component has not been set up yet. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionController getSessionController() {
        return sessionController;
    }

    /** Counts session resets; a reset starts the next session's event numbering over. */
    public static final class SessionController {
        public int resets;

        public void resetSession() {
            resets++;
        }
    }
}
