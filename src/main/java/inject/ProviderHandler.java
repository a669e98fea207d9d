package inject;

/** Receives the provider of a deferred dependency once it is there. */
public interface ProviderHandler {
    void handle(ValueProvider provider);
}
