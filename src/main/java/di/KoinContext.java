package di;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's Scope as a definition gets it (the receiver of a single { } or viewModel { } block), with
 * get in the order the compiled definitions call it: qualifier, class, parameters.
 */
public final class KoinContext {
    public final Scope scope;

    public KoinContext(Scope scope) {
        this.scope = scope;
    }

    public Object get(Qualifier qualifier, KClass clazz, Function0 parameters) {
        return scope.get(clazz, qualifier, parameters);
    }
}
