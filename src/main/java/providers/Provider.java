package providers;

/** Gives a value on request (a lazy initializer's source): get() builds or returns it. */
public interface Provider {
    Object get();
}
