package sessions;

/**
 * Crashlytics' app-quality sessions subscriber as eventstore.EventStore holds it (the session id that
 * Firebase sessions give each crash); EventStore only keeps it, so it declares no members.
 */
public interface SessionRegistry {
}
