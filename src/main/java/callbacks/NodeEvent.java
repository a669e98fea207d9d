package callbacks;

/** An event that a callback node passes to its onEvent function. */
public interface NodeEvent {
}
