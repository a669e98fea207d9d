@file:Suppress("ClassName")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package j9

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * kotlinx.serialization's SerialDescriptorForNullable (library-internal) under its shrunk name: a =
 * the wrapped descriptor; this one is nullable and its name ends in "?".
 */
class W_2(@JvmField val a: SerialDescriptor) : SerialDescriptor by a {
    override val serialName: String = a.serialName + "?"

    override val isNullable: Boolean
        get() = true

    override fun equals(other: Any?): Boolean = other is W_2 && a == other.a

    override fun hashCode(): Int = a.hashCode() * 31

    override fun toString(): String = "$a?"
}
