/*
 * Holds one shared, library-provided type mapping configuration as a constant, so callers pass
 * that same default object instead of building their own.
 */
package typemapping;

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration;
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl;

/** kotlin-reflect's default TypeMappingConfiguration (TypeMappingConfigurationImpl) under an invented name. */
public final class ValidatorConfig {
    public static final TypeMappingConfiguration<?> DEFAULT = TypeMappingConfigurationImpl.INSTANCE;

    private ValidatorConfig() {
    }
}
