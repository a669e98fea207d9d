package jvmnames;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

/**
 * kotlin-reflect's signature building (SignatureBuildingComponents, JavaToKotlinClassMap) under an
 * invented name: prefix is what goes before a signature's owner (nothing); mapToJavaClassId gives
 * the Java class that a Kotlin built-in class maps to (kotlin.String to java.lang.String), or null.
 */
public final class JvmNameUtils {
    public static final String prefix = "";

    private JvmNameUtils() {
    }

    public static ClassId mapToJavaClassId(FqNameUnsafe kotlinFqName) {
        return JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(kotlinFqName);
    }
}
