package app.reflect

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

/** The built-in properties that Java sees as getters with other names (BuiltinSpecialProperties). */
object SpecialBuiltinNames {
    val shortNames: Set<Name>
        get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()

    val fqNames: Set<FqName>
        get() = BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES()
}
