@file:Suppress("ClassName")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)

package h9

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

/**
 * kotlinx.serialization's ContextDescriptor (library-internal) under its shrunk name: the
 * descriptor of [original] captured for the class [kClass], named "original<Class>".
 */
class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean =
        other is b_2 && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
