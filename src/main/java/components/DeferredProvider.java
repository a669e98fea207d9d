package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/**
 * A dependency whose provider comes later: delegate is NOT_PROVIDED until then, handler hears of
 * it when it comes.
 */
public final class DeferredProvider implements ValueProvider {
    public static final ValueProvider NOT_PROVIDED = () -> null;

    public ProviderHandler handler;
    public volatile ValueProvider delegate = NOT_PROVIDED;

    public DeferredProvider(ProviderHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
