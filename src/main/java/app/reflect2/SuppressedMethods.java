/*
 * Looks up Throwable's public addSuppressed method by reflection once, at class load, and keeps it
 * in a static field. A match needs the name addSuppressed and exactly one parameter of type
 * Throwable. The field stays null if no such method exists.
 */
package app.reflect2;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class SuppressedMethods {

    static {
        Method[] methods = Throwable.class.getMethods();
        Intrinsics.checkNotNull(methods);

        // Throwable.addSuppressed(Throwable), or null when it is not available
        Method found = null;
        for (Method m : methods) {
            if (!Intrinsics.areEqual(m.getName(), "addSuppressed")) {
                continue;
            }
            Class<?>[] parameterTypes = m.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            // A method with any other parameter count gives null here, so it cannot match
            // Throwable.class.
            Object clazz = parameterTypes.length == 1 ? parameterTypes[0] : null;
            if (Intrinsics.areEqual(clazz, Throwable.class)) {
                found = m;
                // The search stops at the first match, so any later overload is ignored.
                break;
            }
        }
        addSuppressed = found;

        for (Method m : methods) {
            if (!Intrinsics.areEqual(m.getName(), "getSuppressed")) {
                continue;
            }
            break;
        }
    }

    /**
     * Null when no matching method is exposed, so callers must check before invoking it.
     */
    public static final Method addSuppressed;
}
