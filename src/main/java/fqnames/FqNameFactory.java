/*
 * Gives the fully qualified name of a kotlin-reflect descriptor by delegating to getFqNameSafe;
 * the class keeps no state and has no instances.
 */
package fqnames;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/** kotlin-reflect's DeclarationDescriptor.fqNameSafe under an invented name. */
public final class FqNameFactory {
    private FqNameFactory() {
    }

    public static FqName fqNameOf(DeclarationDescriptor descriptor) {
        return DescriptorUtilsKt.getFqNameSafe(descriptor);
    }
}
