package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

/** Names of descriptors (kotlin-reflect's DescriptorUtils). */
object DescriptorNames {
    /** The fully qualified name, or null for a declaration without one (a local one). */
    fun fqNameOf(descriptor: DeclarationDescriptor): FqName? = DescriptorUtilsKt.fqNameOrNull(descriptor)
}
