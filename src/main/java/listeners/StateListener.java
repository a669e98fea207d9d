package listeners;

/** Hears the new state of a tracked constraint. */
public interface StateListener {
    void onStateChanged(Object state);
}
