package inject;

/** Supplies a value (a dependency provider). */
public interface ValueProvider {
    Object get();
}
