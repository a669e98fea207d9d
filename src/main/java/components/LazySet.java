package components;

import java.util.HashSet;
import java.util.Set;

/** A set filled from providers: providers wait in providers until values exists. */
public final class LazySet {
    public final Set<Object> providers = new HashSet<>();
    public volatile Set<Object> values;
}
