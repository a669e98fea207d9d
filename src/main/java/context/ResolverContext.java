package context;

import kotlin.Lazy;

/**
 * kotlin-reflect's LazyJavaResolverContext under an invented name: the components and the lazily
 * computed default type qualifiers of one scope.
 */
public final class ResolverContext {
    public final Object components;
    public final Lazy defaultQualifiers;

    public ResolverContext(Object components, Lazy defaultQualifiers) {
        this.components = components;
        this.defaultQualifiers = defaultQualifiers;
    }
}
