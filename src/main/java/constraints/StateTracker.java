package constraints;

/** Tracks one constraint (network, battery, storage); currentState is its latest value. */
public class StateTracker {
    public volatile Object currentState;
}
