/*
 * Hands a class descriptor and a type mapping configuration to kotlin-reflect's internal-name
 * computation and returns its string unchanged; ValidatorConfig.DEFAULT is one configuration a
 * caller can pass.
 */
package typesupport;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration;

/** kotlin-reflect's computeInternalName (descriptorBasedTypeSignatureMapping.kt) under an invented name. */
public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    /**
     * The result is in JVM internal-name form, with slashes between package parts.
     */
    public static String computeInternalName(ClassDescriptor klass, TypeMappingConfiguration<?> config) {
        return DescriptorBasedTypeSignatureMappingKt.computeInternalName(klass, config);
    }
}
