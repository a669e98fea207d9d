package jvminternal;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Thin adapter for kotlin.jvm.internal.Reflection's factory (private there): kotlin-reflect's
 * ReflectionFactoryImpl when it is on the class path, else the stdlib's plain ReflectionFactory, as
 * Reflection picks it. Lambdas render themselves through factory.renderLambdaToString.
 */
public final class LambdaRenderer {
    public static final ReflectionFactory factory = createFactory();

    private LambdaRenderer() {
    }

    private static ReflectionFactory createFactory() {
        try {
            Class<?> impl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            return (ReflectionFactory) impl.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            return new ReflectionFactory();
        }
    }
}
