@file:Suppress("ClassName")

package B7

import io.ktor.util.reflect.TypeInfo
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.jvm.javaType

/** Ktor's TypeInfo helpers under a shrunk name: Y = typeInfoImpl (class, Kotlin type, Java type), C = KType.javaType. */
object H_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun Y(kClass: KClass<*>, kType: KType, reifiedType: Type): TypeInfo = TypeInfo(kClass, kType)

    @JvmStatic
    fun C(kType: KType): Type = kType.javaType
}
